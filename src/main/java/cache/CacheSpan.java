/*
 * One stretch of a cached resource: the key it belongs to, its start position, its length (-1
 * when open-ended), the file holding its bytes (null for a hole not yet cached) and the time it
 * was last used. Spans sort by key, then by position.
 */
package cache;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    public final long length;
    public final boolean isCached;
    public final File file;
    public final long lastAccessTimestamp;

    public CacheSpan(String key, long position, long length, long lastAccessTimestamp, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = file != null;
        this.file = file;
        this.lastAccessTimestamp = lastAccessTimestamp;
    }

    @Override
    public int compareTo(CacheSpan other) {
        if (!key.equals(other.key)) {
            return key.compareTo(other.key);
        }
        long difference = position - other.position;
        return difference == 0 ? 0 : (difference < 0 ? -1 : 1);
    }
}
