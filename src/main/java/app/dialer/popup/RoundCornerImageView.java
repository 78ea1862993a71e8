/*
 * Clips an image view to a shape with individually sized corners read from layout attributes. init
 * reads a default radius and four per-corner radii, and any corner left at 0 takes the default.
 * onLayout caches the view size. onDraw then builds a path with a curve at each corner and clips
 * the canvas to it before the image is painted. The clip is skipped when the view is too small to
 * hold the radii.
 */
package app.dialer.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundCornerImageView extends androidx.appcompat.widget.AppCompatImageView {

    private int defaultRadius;     //默认的圆角大小值

    /**
     * Serves both as the fallback when an attribute is absent and as the marker for an unset
     * corner, so a corner set explicitly to 0 also receives the default.
     */
    private int zeroRadius = 0;    //零圆角大小值，用于和  topLeftRadius，topRightRadius，bottomLeftRadius，bottomRightRadius 比较

    private int topLeftRadius;     //左上角的角度（可在布局中设置）

    private int topRightRadius;    //右上角的角度（可在布局中设置）

    private int bottomLeftRadius;  //左下角的角度（可在布局中设置）

    private int bottomRightRadius; //右下角的角度（可在布局中设置）

    /**
     * viewWidth and viewHeight are set in onLayout and read in onDraw; both stay 0 until the first
     * layout pass.
     */
    private float viewWidth;       //当前 View 的宽度

    private float viewHeight;      //当前 View 的高度

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化，对自定义属性进行解释
     *
     * @param context context
     * @param attrs   attrs
     */
    private void init(Context context, AttributeSet attrs) {

        // Canvas.clipPath is not hardware-accelerated before API 18, so older devices draw this
        // view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.dcomywvixl5);

        // getDimensionPixelOffset converts each dimension to whole pixels, dropping any fraction.
        defaultRadius =
                typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, zeroRadius);
        topLeftRadius =
                typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, zeroRadius);
        topRightRadius =
                typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, zeroRadius);
        bottomLeftRadius =
                typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, zeroRadius);
        bottomRightRadius =
                typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, zeroRadius);

        //如果只设置了 defaultRadius 的值，没有设置每个角的值，则给四个角都赋上默认值
        if (zeroRadius == topLeftRadius) {
            // For example, with a default of 10dp and only the top-left corner set to 4dp, the
            // top-left stays 4dp and the other three corners become 10dp.
            topLeftRadius = defaultRadius;
        }
        if (zeroRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (zeroRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (zeroRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }

        // Recycling hands the TypedArray back, so every attribute must be read before this line.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The least width is the wider left corner plus the wider right corner, and height works
        // the same way. For example, radii of 20, 30, 10 and 5 (top-left, top-right, bottom-left,
        // bottom-right) give minWidth max(20,10)+max(30,5)=50 and minHeight
        // max(20,30)+max(10,5)=40.
        int minWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int minHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        //只有宽高足以容纳圆角时才进行裁剪
        if (this.viewWidth >= minWidth && viewHeight >= minHeight) {
            // The path starts just after the top-left curve and runs clockwise. Each quadTo uses
            // the true corner as its control point, so the corners are quadratic curves rather
            // than circular arcs.
            Path path = new Path();
            //四个圆角
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);

            // The clip only affects what super.onDraw paints afterwards, which is why it must come
            // before that call.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The size is refreshed on every layout, so the clip follows any resize.
        super.onLayout(changed, left, top, right, bottom);
        //获取视图的宽度和高度
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
