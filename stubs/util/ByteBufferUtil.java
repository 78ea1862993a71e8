/*
 * Stand-in for the image library's byte-buffer helper: hands on to Glide's ByteBufferUtil.
 */
package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static byte[] toBytes(ByteBuffer buffer) {
        return com.bumptech.glide.util.ByteBufferUtil.toBytes(buffer);
    }
}
