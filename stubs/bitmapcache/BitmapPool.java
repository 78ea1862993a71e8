/*
 * Stand-in for the image library's bitmap pool as the image transformations see it: Glide's BitmapPool,
 * with obtain handing on to its get.
 */
package bitmapcache;

import android.graphics.Bitmap;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    default Bitmap obtain(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }
}
