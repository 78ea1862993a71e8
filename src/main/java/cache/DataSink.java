/*
 * Receives the bytes of one request at a time: open starts writing the range a DataSpec names,
 * write adds bytes after those already written, and close finishes the request.
 */
package cache;

import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

public interface DataSink {
    void open(DataSpec dataSpec) throws CacheDataSink.CacheDataSinkException;

    void write(byte[] buffer, int offset, int length) throws CacheDataSink.CacheDataSinkException;

    void close() throws CacheDataSink.CacheDataSinkException;
}
