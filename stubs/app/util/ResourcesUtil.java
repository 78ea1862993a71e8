/*
 * Stand-in for the image library's precondition helper under the name app.cache.key.ObjectKey imports:
 * hands on to Glide's Preconditions.
 */
package app.util;

import com.bumptech.glide.util.Preconditions;

public final class ResourcesUtil {
    private ResourcesUtil() {
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
