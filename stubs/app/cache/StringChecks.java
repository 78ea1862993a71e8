/*
 * Stand-in for the image library's cache key type under the name app.cache.key imports: Glide's Key.
 */
package app.cache;

import com.bumptech.glide.load.Key;

public interface StringChecks extends Key {
}
