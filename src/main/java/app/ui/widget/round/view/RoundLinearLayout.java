/*
 * A LinearLayout whose corners are rounded by an InteractionAd helper. It matches the image-view
 * variant but also wraps the drawing of its children. Every constructor chains to the
 * four-argument one, which creates the helper. dispatchDraw places the children's drawing between
 * beginDraw and endDraw on the same canvas. onDraw lets the helper paint before the layout's own
 * content. Layout bounds and corner radii are forwarded to the helper as they change.
 */
package app.ui.widget.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundview.RingSettingListener;
import roundview.InteractionAd;

/**
 * 圆角LinearLayout
 *
 */
public class RoundLinearLayout extends LinearLayout implements RingSettingListener {
    public static void initClip() {    }

    public static String buildTag(long trackId, long payloadSize, boolean reverseMask) {        return "hmnpf";
    }

    /**
     * Set only in the four-argument constructor, which all other constructors reach, so every
     * override can use it unchecked.
     */
    private InteractionAd roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initClip();
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initClip();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor is only available from API level 21, so this
        // class needs that level at minimum.
        super(context, attrs, defStyleAttr, defStyleRes);
        buildTag(-8645877300416685303L, -333458530499358414L, true);
        roundHelper = new InteractionAd(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beginDraw and endDraw must stay paired around super.dispatchDraw, so that exactly the
        // children's drawing happens between them. Moving either call would leave some children
        // outside what the helper applies.
        roundHelper.beginDraw(canvas);
        buildTag(1590109748760175778L, -5294951685291311001L, false);
        super.dispatchDraw(canvas);
        roundHelper.endDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // As in the image view, the helper paints first and the layout's own drawing goes on top.
        roundHelper.drawRounded(canvas);
        super.onDraw(canvas);
        buildTag(794173890758524187L, -1042459452440775901L, false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initClip();
        // The size passed here is the one assigned for this layout pass, so the helper sees
        // current dimensions.
        roundHelper.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float mRadius) {
        roundHelper.setCornerRadius(mRadius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        buildTag(-3569986457996666144L, -9147956220610372415L, false);
    }
}
