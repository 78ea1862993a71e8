/*
 * Serves reads for one key and range by chaining sources. Each stretch comes from a cached file,
 * from upstream while a tee copies it into a cache sink, or from upstream alone, chosen by the
 * span the cache gives for readPosition. open sets the key, start and remaining length and opens
 * the first source. read advances readPosition and bytesRemaining and opens the next source
 * whenever one ends, and close reports bytes served from cache and closes the current source.
 */
package app.cache3;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.IOException;
import java.io.InterruptedIOException;

import cache.CacheSpan;
import cache.DataSink;
import cache.TeeDataSource;
import cache.DataSpec;

import upstream.DataSource;

public final class CacheDataSource implements DataSource {
    /**
     * The FLAG_ values are bits for the main constructor's flags argument and can be combined; for
     * example, 3 sets both block-on-cache and ignore-cache-on-error.
     */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;
    public static final long DEFAULT_FRAGMENT_SIZE = 2097152;
    public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH = 4;
    public static final int FLAG_BLOCK_ON_CACHE = 1;

    public final y5 cache;
    public final DataSource cacheReadDataSource;
    public final DataSource cacheWriteDataSource;
    @Nullable
    public final CacheListener eventListener;
    public DataSource currentSource;
    public long readPosition;
    /**
     * Holds the bytes still to serve, where -1 means unknown; read returns -1 once this reaches 0.
     */
    public long bytesRemaining;
    public long bytesPendingNotify;
    /**
     * Holds the span the tee is writing into; it is passed to cache.㦽 when that source closes.
     */
    public CacheSpan lockedSpan;
    public String key;
    public Uri uri;
    public final DataSource upstreamDataSource;
    public int flags;
    public boolean ignoreCache;
    public final boolean blockOnCache;
    public final boolean ignoreCacheOnError;
    public final boolean ignoreCacheForUnsetLength;
    /**
     * True while the current source was opened with length -1, so only its end, not a byte count,
     * marks the end of data.
     */
    public boolean unboundedRequest;
    /**
     * Only ever set to true, so with FLAG_IGNORE_CACHE_ON_ERROR every open after an error skips
     * the cache.
     */
    public boolean cacheErrorOccurred;

    private boolean openNextSource(boolean initial) {
        try {
            CacheSpan cacheSpan;
            if (this.ignoreCache) {
                cacheSpan = null;
            } else if (this.blockOnCache) {
                try {
                    cacheSpan = this.cache.㯩(this.key, this.readPosition);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            } else {
                cacheSpan = this.cache.ࡂ(this.key, this.readPosition);
            }
            boolean opened = true;
            DataSpec dataSpec;
            if (cacheSpan == null) {
                this.currentSource = this.upstreamDataSource;
                dataSpec = new DataSpec(this.uri, null, this.readPosition, this.readPosition, this.bytesRemaining, this.key, this.flags);
            } else if (cacheSpan.isCached) {
                Uri fileUri = Uri.fromFile(cacheSpan.file);
                // This is the offset into the span's file. For example, a span at 100 of length
                // 500 read from 250 gives filePosition 150 and length 350, cut to 200 if only 200
                // bytes remain.
                long filePosition = this.readPosition - cacheSpan.position;
                long length = cacheSpan.length - filePosition;
                if (this.bytesRemaining != -1) {
                    length = Math.min(length, this.bytesRemaining);
                }
                dataSpec = new DataSpec(fileUri, null, this.readPosition, filePosition, length, this.key, this.flags);
                this.currentSource = this.cacheReadDataSource;
            } else {
                // For a span that is not cached, read upstream up to the span's length, or the
                // remaining length when the span's length is -1.
                long length = cacheSpan.length;
                if (length == -1) {
                    length = this.bytesRemaining;
                } else if (this.bytesRemaining != -1) {
                    length = Math.min(length, this.bytesRemaining);
                }
                dataSpec = new DataSpec(this.uri, null, this.readPosition, this.readPosition, length, this.key, this.flags);
                // With a sink, the tee writes upstream bytes into the cache and the span stays
                // locked until closeCurrentSource. Without one, the span goes straight to cache.㦽,
                // the same call closeCurrentSource makes for a locked span.
                if (this.cacheWriteDataSource != null) {
                    this.currentSource = this.cacheWriteDataSource;
                    this.lockedSpan = cacheSpan;
                } else {
                    this.currentSource = this.upstreamDataSource;
                    this.cache.㦽(cacheSpan);
                }
            }
            this.unboundedRequest = dataSpec.length == -1;
            long length = 0;
            try {
                length = this.currentSource.open(dataSpec);
            } catch (IOException e) {
                // Errors on the first open, or on any bounded request, always propagate.
                if (initial || !this.unboundedRequest) {
                    throw e;
                } else {
                    // When reopening an unbounded request, an error with reason 0 is muted.
                    boolean muted = false;
                    for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                        if (!(cause instanceof p5)) {
                            continue;
                        }
                        int errorCode = ((p5) cause).a;
                        if (errorCode == 0) {
                            muted = true;
                            break;
                        }
                    }
                    if (!muted) {
                        throw e;
                    }
                    // A muted error makes read fall through and return the negative count it
                    // already holds, ending the data instead of recursing.
                    opened = false;
                }
            }

            // An unbounded request that learns its length on open becomes bounded, and its end
            // position is committed; that commit reaches the cache only when the tee is the
            // current source.
            if (this.unboundedRequest && length != -1) {
                this.bytesRemaining = length;
                commitWrittenBytes(dataSpec.position + length);
            }
            return opened;
        } catch (Throwable T) {
            // Lets checked exceptions out although the method declares none, so open and read
            // still catch them as IOException.
            throw rethrow(T);
        }
    }
    @Override
    public long open(DataSpec dataSpec) throws p5 {
        try {
            uri = dataSpec.uri;
            flags = dataSpec.flags;
            key = dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
            readPosition = dataSpec.position;
            ignoreCache = (ignoreCacheOnError && cacheErrorOccurred) ||
                    (dataSpec.length == -1 && ignoreCacheForUnsetLength);
            long length;
            if (dataSpec.length != -1 || ignoreCache) {
                length = dataSpec.length;
            } else {
                // With no length given, the cache's value for the key is used. When that value is
                // not -1 it is reduced by the start, e.g. 1000 at position 400 leaves 600; at
                // position 1000 or beyond, open throws p5(0).
                length = cache.ༀ(key);
                if (length != -1) {
                    length -= dataSpec.position;
                    if (length <= 0) {
                        bytesRemaining = length;
                        throw new p5(0);
                    }
                }
            }
            bytesRemaining = length;
            openNextSource(true);
            return bytesRemaining;
        } catch (IOException e) {
            recordIoError(e);
            throw e;
        }
    }

    public CacheDataSource(y5 cache, DataSource upstream) {
        this(cache, upstream, 0, DEFAULT_FRAGMENT_SIZE);
    }

    public CacheDataSource(y5 cache, DataSource upstream, int cacheWriteBufferSize) {
        this(cache, upstream, cacheWriteBufferSize, DEFAULT_FRAGMENT_SIZE);
    }

    public CacheDataSource(y5 cache, DataSource upstream, int cacheWriteBufferSize, long maxCacheFileSize) {
        this(cache, upstream, new FileDataSource(), new CacheDataSink(cache, maxCacheFileSize), cacheWriteBufferSize, null);
    }

    /**
     * flags holds the FLAG_ bits, and the three- and four-argument constructors pass their
     * cacheWriteBufferSize into it. A null sink means there is no tee, so uncached spans are read
     * from upstream without being written.
     */
    public CacheDataSource(y5 cache, DataSource upstream,
                           DataSource cacheReadDataSource,
                           DataSink cacheWriteDataSink, int flags, @Nullable CacheListener eventListener) {
        this.cache = cache;
        this.cacheReadDataSource = cacheReadDataSource;
        this.blockOnCache = (flags & FLAG_BLOCK_ON_CACHE) != 0;
        this.ignoreCacheOnError = (flags & FLAG_IGNORE_CACHE_ON_ERROR) != 0;
        this.ignoreCacheForUnsetLength = (flags & FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH) != 0;
        this.upstreamDataSource = upstream;
        if (cacheWriteDataSink != null) {
            this.cacheWriteDataSource = new TeeDataSource(upstream, cacheWriteDataSink);
        } else {
            this.cacheWriteDataSource = null;
        }
        this.eventListener = eventListener;
    }

    private void commitWrittenBytes(long readPosition) throws y5.a_2 {
        if (currentSource == cacheWriteDataSource) {
            cache.ۆ(key, readPosition);
        }
    }

    private void closeCurrentSource() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        if (currentSource == null) {
            return;
        }
        // The finally block hands back a locked span even if close throws. currentSource is
        // cleared only on success, so recordIoError still sees the source that failed.
        try {
            currentSource.close();
            currentSource = null;
            unboundedRequest = false;
        } finally {
            if (lockedSpan != null) {
                cache.㦽(lockedSpan);
                lockedSpan = null;
            }
        }
    }

    private void notifyBytesCached() {
        if (this.eventListener == null || this.bytesPendingNotify <= 0) {
            return;
        }
        this.eventListener.onBytesCached(cache.ຈ(), this.bytesPendingNotify);
        this.bytesPendingNotify = 0;
    }

    private void recordIoError(IOException e) {
        // An error from the cache file source, or a y5.a_2 from any source, sets the flag that the
        // next open reads.
        if (currentSource == cacheReadDataSource || (e instanceof y5.a_2)) {
            cacheErrorOccurred = true;
        }
    }

    @Override
    public void close() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        uri = null;
        notifyBytesCached();
        try {
            closeCurrentSource();
        } catch (IOException e) {
            recordIoError(e);
            throw e;
        }
    }

    @Override
    public Uri getUri() {
        return currentSource == upstreamDataSource ? currentSource.getUri() : uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2 {
        if (max == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int bytesRead;
        try {
            bytesRead = currentSource.read(buffer, offset, max);
            if (bytesRead >= 0) {
                if (currentSource == cacheReadDataSource) {
                    bytesPendingNotify += bytesRead;
                }
                readPosition += bytesRead;
                if (bytesRemaining != -1) {
                    bytesRemaining -= bytesRead;
                }
            } else {
                // When an unbounded source ends, the total is fixed at readPosition and
                // bytesRemaining becomes 0, so no further source is opened.
                if (unboundedRequest) {
                    commitWrittenBytes(readPosition);
                    bytesRemaining = 0;
                }
                closeCurrentSource();
                // Example: a request for 0 to 999 whose cached span covers 0 to 499 still has 500
                // bytes left when the file ends, so it reopens at 500 and reads again by
                // recursion.
                if ((bytesRemaining > 0 || bytesRemaining == -1)
                        && openNextSource(false)) {
                    return read(buffer, offset, max);
                }
            }
        } catch (IOException e) {
            recordIoError(e);
            throw e;
        }
        return bytesRead;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called from close with the value of cache.ຈ() and the bytes read from cache files since the
     * last report.
     */
    public interface CacheListener {
        void onBytesCached(long cacheSizeBytes, long cachedBytesRead);
    }
}
