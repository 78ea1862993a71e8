/*
 * Stand-in for the image library's precondition helper: hands on to Glide's Preconditions.
 */
package util;

import com.bumptech.glide.util.Preconditions;

public final class ResourcesUtil {
    private ResourcesUtil() {
    }

    public static <T> T of(T value) {
        return Preconditions.checkNotNull(value);
    }
}
