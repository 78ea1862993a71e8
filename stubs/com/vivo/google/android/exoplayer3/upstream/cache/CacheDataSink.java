// Stand-in for the vivo ad SDK's bundled player cache sink: writes what it is given into a plain
// java.io file in the temporary folder, one file per opened request, split at maxCacheFileSize.
// DataSink and DataSpec are the project's own cache types.
package com.vivo.google.android.exoplayer3.upstream.cache;

import com.vivo.google.android.exoplayer3.y5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cache.DataSink;
import cache.DataSpec;

public final class CacheDataSink implements DataSink {
    private final y5 cache;
    private final long maxCacheFileSize;
    private String key;
    private long position;
    private long fileBytesWritten;
    private OutputStream out;

    public CacheDataSink(y5 cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }

    @Override
    public void open(DataSpec dataSpec) throws CacheDataSinkException {
        key = dataSpec.key != null ? dataSpec.key : String.valueOf(dataSpec.uri);
        position = dataSpec.position;
        openNextFile();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws CacheDataSinkException {
        try {
            int written = 0;
            while (written < length) {
                if (fileBytesWritten >= maxCacheFileSize) {
                    closeFile();
                    openNextFile();
                }
                int count = (int) Math.min(length - written, maxCacheFileSize - fileBytesWritten);
                out.write(buffer, offset + written, count);
                written += count;
                fileBytesWritten += count;
                position += count;
            }
        } catch (IOException e) {
            throw new CacheDataSinkException(e);
        }
    }

    @Override
    public void close() throws CacheDataSinkException {
        closeFile();
    }

    private void openNextFile() throws CacheDataSinkException {
        String name = Integer.toHexString(key.hashCode()) + "." + position + ".cache";
        try {
            // Chunks go to java.io.tmpdir and are never handed to the y5 cache, which is kept but
            // unused, unlike ExoPlayer's CacheDataSink, which commits each finished file to its
            // cache as a span.
            out = new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), name));
        } catch (IOException e) {
            throw new CacheDataSinkException(e);
        }
        fileBytesWritten = 0;
    }

    private void closeFile() throws CacheDataSinkException {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            throw new CacheDataSinkException(e);
        } finally {
            out = null;
        }
    }

    // A cache exception, so callers that handle y5.a_2 handle this too.
    public static class CacheDataSinkException extends y5.a_2 {
        public CacheDataSinkException(IOException cause) {
            super(cause);
        }
    }
}
