/*
 * Keeps cache spans in a set ordered by last access and holds their total length under maxBytes by
 * passing the oldest span to cache.㷞 until the total fits. The cache's add, remove and touch
 * callbacks keep currentSize in step with the set.
 */
package app.cache3;

import com.vivo.google.android.exoplayer3.y5;

import java.util.Comparator;
import java.util.TreeSet;

import cache.CacheEvictor;
import cache.CacheSpan;

public final class LeastRecentlyUsedEvictor implements CacheEvictor, Comparator<CacheSpan> {
    public final long maxBytes;
    public final TreeSet<CacheSpan> leastRecentlyUsed;
    public long currentSize;

    public LeastRecentlyUsedEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
        leastRecentlyUsed = new TreeSet<CacheSpan>(this);
    }

    @Override
    public void onCacheInitialized() {
    }

    @Override
    public void onSpanTouched(y5 cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // Removing the old span and adding the new one places the touched span by its new
        // timestamp.
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    @Override
    public void onSpanAdded(y5 cache, CacheSpan span) {
        leastRecentlyUsed.add(span);
        currentSize += span.length;
        evictUntilFits(cache, 0);
    }

    @Override
    public void onSpanRemoved(y5 cache, CacheSpan span) {
        leastRecentlyUsed.remove(span);
        currentSize -= span.length;
    }

    @Override
    public void onStartFile(y5 cache, String key, long position, long maxCachedBytes) {
        evictUntilFits(cache, maxCachedBytes);
    }

    private void evictUntilFits(y5 cache, long requiredSpace) {
        // The loop ends once onSpanRemoved lowers currentSize enough or the set is empty; e.g. with
        // maxBytes 100, size 80 and 30 required, it removes spans until the size is 70 or less.
        while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
            try {
                cache.㷞(leastRecentlyUsed.first());
            } catch (y5.a_2 e) {
                // Ignored; the loop tries again.
            }
        }
    }

    @Override
    public int compare(CacheSpan lhs, CacheSpan rhs) {
        long comparison = lhs.lastAccessTimestamp - rhs.lastAccessTimestamp;
        // Equal timestamps fall back to the spans' own ordering, so distinct spans are not merged
        // as TreeSet duplicates; the sign comes from < because a long difference cannot be
        // returned as an int.
        return (comparison == 0) ? lhs.compareTo(rhs) : ((lhs.lastAccessTimestamp < rhs.lastAccessTimestamp) ? -1 : 1);
    }
}
