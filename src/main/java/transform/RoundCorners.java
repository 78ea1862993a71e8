/*
 * The image library's rounded-corner transformation under the name the app's image requests use:
 * rounds the bitmap's corners with the given radius in pixels (Glide's own rounding).
 */
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide compares transformations with equals and hashCode and feeds updateDiskCacheKey into its
 * disk-cache key, so all three below depend on radius alone; two instances built with radius 8
 * share cached results, while radius 8 and radius 12 do not.
 */
public class RoundCorners extends BitmapTransformation {
    /**
     * The class name's UTF-8 bytes open the disk-cache key so that these results never share a key
     * with other transformations.
     */
    private static final byte[] ID = "transform.RoundCorners".getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output width and height are not used; the bitmap keeps its size, and only its
        // corners are rounded.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCorners && ((RoundCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundCorners.class.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius is added as four big-endian bytes, so radius 8 adds 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
