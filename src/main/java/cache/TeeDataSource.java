/*
 * Reads from an upstream source and writes every byte it reads into a sink as well: open opens
 * upstream and then the sink (with the length upstream reported when the request left it open),
 * read hands each filled stretch to the sink, and close closes upstream and then the sink.
 */
package cache;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.y5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import upstream.DataSource;

public final class TeeDataSource implements DataSource {
    private final DataSource upstream;
    private final DataSink dataSink;

    public TeeDataSource(DataSource upstream, DataSink dataSink) {
        this.upstream = upstream;
        this.dataSink = dataSink;
    }

    @Override
    public long open(DataSpec dataSpec) throws p5, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException {
        long length = upstream.open(dataSpec);
        if (dataSpec.length == -1 && length != -1) {
            dataSpec = new DataSpec(dataSpec.uri, null, dataSpec.position, dataSpec.position,
                    length, dataSpec.key, dataSpec.flags);
        }
        dataSink.open(dataSpec);
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2 {
        int bytesRead = upstream.read(buffer, offset, readLength);
        if (bytesRead > 0) {
            dataSink.write(buffer, offset, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException {
        try {
            upstream.close();
        } finally {
            dataSink.close();
        }
    }
}
