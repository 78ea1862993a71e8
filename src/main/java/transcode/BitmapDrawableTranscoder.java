/*
 * Wraps a decoded Bitmap resource into a BitmapDrawable resource tied to the given Resources,
 * leaving the wrapping itself to BitmapDrawableResources.create. All constructors lead to the
 * Resources one, which stores the result of ResourcesUtil.of.
 */
package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.Options;

import util.ResourcesUtil;

import bitmap.BitmapDrawableResources;

import pool.BitmapPool;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    /**
     * @deprecated Use {@link #BitmapDrawableTranscoder(Resources)} instead.
     */
    @Deprecated
    public BitmapDrawableTranscoder(
            @NonNull Resources resources, BitmapPool bitmapPool) {
        // The pool argument is ignored, and only the Resources are kept.
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = ResourcesUtil.of(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // The input resource is handed on to create rather than recycled here.
        return BitmapDrawableResources.create(resources, toTranscode);
    }
}
