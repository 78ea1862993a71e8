/*
 * Stand-in for the image library's bitmap resource helper: hands on to Glide's BitmapResource.
 */
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import engine.Resource;
import pool.BitmapPool;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static Resource<Bitmap> wrapBitmap(Bitmap bitmap, BitmapPool pool) {
        BitmapResource resource = BitmapResource.obtain(bitmap, pool);
        return resource == null ? null : new GlideResource<>(resource);
    }
}
