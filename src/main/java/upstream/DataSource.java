/*
 * A source of bytes for one request at a time: open starts reading the range a DataSpec names and
 * returns its length (-1 when unknown), read fills a buffer and returns -1 at the end, getUri
 * names what is being read, and close ends the request. The thrown types are the ones the cache's
 * sources (the file source, the tee into the cache sink, the cache data source) declare.
 */
package upstream;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.y5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import cache.DataSpec;

public interface DataSource {
    long open(DataSpec dataSpec) throws p5, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException;

    int read(byte[] buffer, int offset, int readLength) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2;

    Uri getUri();

    void close() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException;
}
