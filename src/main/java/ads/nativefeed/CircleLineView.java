/*
 * Draws a white bar whose top edge has a round bump in the horizontal centre. onMeasure caches the
 * view's size, and onDraw uses it. A white circle with a grey hairline outline is drawn first.
 * Then a white rectangle from topOffset down covers the circle's lower part. Last, a grey line
 * runs along the rectangle's top and is broken where the circle sits.
 */
package ads.nativefeed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ScreenUtils2;

public class CircleLineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int strokeWidth;
    private final int topOffset;
    private int measuredWidth;
    private int measuredHeight;

    public CircleLineView(Context context) {
        this(context, null);
    }

    public CircleLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fallbackLog(282779030);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Only the first three arguments reach the superclass constructor; defStyleRes is accepted but
     * not forwarded.
     */
    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A layout skips onDraw unless told it draws.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallbackLog(1904990574);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallbackLog(999602899);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The same pixel width is used for the paint and for the half-stroke offset in onDraw, so
        // the border line lines up with its own thickness.
        strokeWidth = ScreenUtils2.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        fallbackLog(518856579);
        int radiusOffset = ScreenUtils2.dp2px(context, 5);
        // Half of 42dp plus 5dp of margin. At a density where dp2px gives 84 and 10, the radius is
        // 84 / 2 + 10 = 52px.
        radius = ScreenUtils2.dp2px(context, 42) / 2 + radiusOffset;
        topOffset = ScreenUtils2.dp2px(context, 23f);
        checkScale(0.0976181F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed on every draw from the cached width. For example, width 1080 gives centre
        // 540.
        float centerScreenX = measuredWidth / 2f;
        // 先画个白色圆
        canvas.drawCircle(centerScreenX, radius, radius, fillPaint);
        // The circle's centre y equals the radius, so its top touches y = 0. The rectangle drawn
        // next hides everything below topOffset, leaving only the outline's upper arc.
        canvas.drawCircle(centerScreenX, radius, radius, strokePaint);
        fallbackLog(-1577738950);
        // 填充底色，遮盖住圆的下半部分
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // 底色区域顶部的边框线，在圆的位置断开
        float centerY = topOffset + strokeWidth / 2f;
        // The line's centre is shifted down by half the stroke, so the whole line sits just below
        // topOffset instead of straddling it. With centre 540 and radius 52, the left segment ends
        // at 488 and the right segment starts at 592.
        canvas.drawLine(0, centerY, centerScreenX - radius, centerY, strokePaint);
        fallbackLog(-1339918840);
        canvas.drawLine(centerScreenX + radius, centerY, measuredWidth, centerY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caches the measured size after the superclass has measured, so that onDraw works from
        // the final dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fallbackLog(809771203);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public static boolean checkScale(float value) {
        return false;
    }

    public static void fallbackLog(int key) {
    }

    public static float getFixedRatio(int key, double threshold, boolean flag) {
        return 0.18669486F;
    }
}
