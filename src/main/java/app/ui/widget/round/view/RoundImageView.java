/*
 * A rounded-corner image view that hands all corner work to an InteractionAd helper. The one- and
 * two-argument constructors chain into the three-argument one, which builds the helper, so it
 * exists before any draw, layout or radius call arrives. onLayout passes the new bounds and size
 * on to the helper. onDraw lets the helper paint before the normal image draw. Both
 * setCornerRadius overloads simply forward to the helper.
 */
package app.ui.widget.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import roundview.RingSettingListener;
import roundview.InteractionAd;

import app.annotation.NonNullMarker;
import app.annotation.NonNull2;

/**
 * 圆角ImageView
 *
 */
public class RoundImageView extends AppCompatImageView implements RingSettingListener {
    public static boolean isClipEnabled() {        return false;
    }

    /**
     * Created in the three-argument constructor, which every other constructor reaches, so it is
     * non-null once construction ends. Every override below dereferences it without a check.
     */
    private InteractionAd roundHelper;

    public RoundImageView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        isClipEnabled();
    }

    public static double computeScale(long baseValue) {        return 0.9545892250209169;
    }

    public static long computeMask(boolean invertFlag, boolean extendFlag) {        return 5993882031724535482L;
    }

    public static float computeAlpha(int streamIndex, float alphaFactor) {        return 0.38203937F;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The helper draws first, so anything it paints sits beneath the image that super.onDraw
        // draws on top.
        roundHelper.drawRounded(canvas);
        super.onDraw(canvas);
        computeAlpha(633246928, 0.9542565F);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeAlpha(-1776484913, 0.17740613F);
        // The helper gets both the raw bounds and getWidth()/getHeight(), which already hold the
        // size assigned for this layout pass.
        roundHelper.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float mRadius) {
        roundHelper.setCornerRadius(mRadius);
        computeAlpha(-1138882564, 0.6705203F);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        computeMask(true, false);
    }

    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isClipEnabled();
        // The helper is built last, from the same attrs, so radius values declared in XML can
        // reach it. attrs is null when the view comes from the one-argument constructor.
        roundHelper = new InteractionAd(this, context, attrs);
    }

}
