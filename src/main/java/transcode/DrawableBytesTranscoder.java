/*
 * Converts any Drawable resource to bytes by dispatching on its runtime type to one of two
 * injected transcoders: bitmap drawables go to the Bitmap one and GIF drawables to the GIF one.
 * Any other drawable yields null, which the ResourceTranscoder contract treats as failure.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.Options;

import pool.BitmapPool;

import gif.GifDrawable;

import bitmap.BitmapUtil;

/**
 * 转成字节数组
 */
public final class DrawableBytesTranscoder
        implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped with the pool into a new Bitmap
            // resource, so the Bitmap transcoder acts on that wrapper and not on toTranscode.
            return bitmapTranscoder.transcode(
                    BitmapUtil.wrapBitmap(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        }
        return null;
    }

    @NonNull
    private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toTranscode) {
        // Casts through the raw type to change the generic argument, with no runtime check, so
        // callers must first confirm that the drawable is a GifDrawable, as transcode does.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
