/*
 * Told by a cache when it is ready, when spans are added, removed or touched, and when a new file
 * is about to be written, so that it can remove spans to keep the cache within its limit.
 */
package cache;

import com.vivo.google.android.exoplayer3.y5;

public interface CacheEvictor {
    void onCacheInitialized();

    void onSpanTouched(y5 cache, CacheSpan oldSpan, CacheSpan newSpan);

    void onSpanAdded(y5 cache, CacheSpan span);

    void onSpanRemoved(y5 cache, CacheSpan span);

    void onStartFile(y5 cache, String key, long position, long maxCachedBytes);
}
