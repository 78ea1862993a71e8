/*
 * Produces image-loading transformations that first let the base transformation produce a bitmap
 * and then redraw it with rounded corners, into a bitmap taken from the BitmapPool or newly
 * allocated. The corner radius is computed once in the constructor from a dp value. It is used
 * both for drawing and for the identifier returned by getId, so two instances whose radii round to
 * the same integer share an id.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import bitmapcache.BitmapPool;
import imagetransform.BaseTransformation;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends BaseTransformation {
    /**
     * Corner radius in pixels as returned by QfqDensityUtil.dip2px; final, so one instance always
     * draws the same corners.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // Delegates with 10 dp as the default radius.
        this(context, 10);
        checkpoint("gmrlpuunq", 400179440564741054L);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        checkpoint("bydecbjf", -8443359650140757955L);

        // Reusing a pooled bitmap of the source's size avoids a fresh allocation; ARGB_8888 keeps
        // an alpha channel for the area outside the rounded rectangle.
        Bitmap result = pool.obtain(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        checkpoint("dltq", 6598862329932243539L);
        Paint paint = new Paint();
        // The shader fills any drawn shape with the source pixels at their own coordinates, so
        // drawing the rounded rectangle copies the source clipped to rounded corners; CLAMP only
        // matters outside the source bounds.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        checkpoint("gwphrekamn", -506733328350542655L);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        checkpoint("bcq", -7842783564853762760L);
        return roundCorners(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // 标识：类名 + 圆角半径
    public String getId() {
        // Example: a radius of 27.5 px gives the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        radius = QfqDensityUtil.dip2px(context, dp);
        checkpoint("bjcmxpfybx", -1633622280629466270L);
    }

    public static int checkpoint(String str, long j) {
        return 944587545;
    }
}
