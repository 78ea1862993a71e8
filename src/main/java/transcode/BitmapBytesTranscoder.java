/*
 * Encodes a decoded Bitmap into a byte array using a fixed compress format and quality, and wraps
 * the bytes in a BytesResource; the no-argument constructor uses JPEG at quality 100.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import engine.Resource;

import load.Options;

import bytes.BytesResource;

/**
 * 解码得到的bitmap转成byte[]
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // Recycling comes after compress because the bitmap must still be readable while it is
        // encoded, so the input resource is released even though the caller gets a new one back.
        toTranscode.recycle();
        byte[] imageBytes = os.toByteArray();
        return new BytesResource(imageBytes);
    }
}
