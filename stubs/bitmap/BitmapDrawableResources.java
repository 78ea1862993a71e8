/*
 * Stand-in for the image library's lazy BitmapDrawable resource: hands on to Glide's LazyBitmapDrawableResource.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import engine.Resource;

public final class BitmapDrawableResources {
    private BitmapDrawableResources() {
    }

    public static Resource<BitmapDrawable> create(Resources resources, Resource<Bitmap> bitmap) {
        com.bumptech.glide.load.engine.Resource<BitmapDrawable> drawable = LazyBitmapDrawableResource.obtain(resources, bitmap);
        return drawable == null ? null : new GlideResource<>(drawable);
    }
}
