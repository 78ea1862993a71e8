/*
 * Stand-in for the image library's base bitmap transformation: Glide's CenterCrop, seen through the
 * transformations' own pool type.
 */
package imagetransform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import bitmapcache.BitmapPool;

public abstract class BaseTransformation extends CenterCrop {

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return transform(pool instanceof BitmapPool ? (BitmapPool) pool : new Pool(pool), toTransform, outWidth, outHeight);
    }

    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return super.transform(pool, toTransform, outWidth, outHeight);
    }

    private static final class Pool implements BitmapPool {
        private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

        Pool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
            this.pool = pool;
        }

        @Override public long getMaxSize() { return pool.getMaxSize(); }
        @Override public void setSizeMultiplier(float sizeMultiplier) { pool.setSizeMultiplier(sizeMultiplier); }
        @Override public void put(Bitmap bitmap) { pool.put(bitmap); }
        @NonNull @Override public Bitmap get(int width, int height, Bitmap.Config config) { return pool.get(width, height, config); }
        @NonNull @Override public Bitmap getDirty(int width, int height, Bitmap.Config config) { return pool.getDirty(width, height, config); }
        @Override public void clearMemory() { pool.clearMemory(); }
        @Override public void trimMemory(int level) { pool.trimMemory(level); }
    }
}
