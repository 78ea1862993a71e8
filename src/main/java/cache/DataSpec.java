/*
 * Names one read request: the uri to read, the position to start at within it, the number of
 * bytes wanted (-1 for all to the end), the cache key (null to key by the uri) and the caller's
 * flag bits.
 */
package cache;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    // postBody and absoluteStreamPosition are accepted as the callers pass them; no reader uses
    // them, so they are not kept.
    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position,
                    long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
