/*
 * A RelativeLayout that clips everything it draws (its background, its content and its children)
 * to a rounded rectangle the size of its measured bounds. It passes taps to an optional
 * AdWidgetClickListener, together with the point where the finger was lifted. onTouchEvent stores
 * the release coordinates before the superclass turns the gesture into a click. onClick, which the
 * view registers on itself, therefore reports the position of that same gesture. Corner radii can
 * be set to one value for all corners or given per corner.
 */
package com.vivo.mobilead.unified.interstitial.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import adwidget.AdWidgetClickListener;

public class RoundedLayout extends RelativeLayout implements View.OnClickListener {

    public RoundedLayout(Context context) {
        this(context, null);
    }
    public RoundedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int radius = 5;

    /**
     * Field initializers run in source order, so this reads radius as 5. Each pair is the x and y
     * radius of one corner, in the order Path.addRoundRect uses: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] cornerRadii = new float[] {radius, radius, radius, radius, radius, radius, radius, radius};

    /**
     * The path and bounds are allocated once and refilled on every draw, so drawing creates no
     * objects.
     */
    private Path clipPath;

    private RectF bounds;

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipPath = new Path();
        bounds = new RectF();
        // Giving the ViewGroup a background makes the framework call draw() instead of going
        // straight to dispatchDraw, so the clip set in draw() also covers the children.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Setting a click listener makes the view clickable, so onTouchEvent consumes the gesture
        // and fires onClick on release.
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are rebuilt from the measured size on every frame, so size changes are picked
        // up. For example, 200 by 100 with radius 5 clips to a 200 by 100 rectangle with 5-unit
        // corners.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * The array is kept as given, not copied, and must hold eight values for addRoundRect. Later
     * edits by the caller show up at the next draw, and the radius field is left unchanged.
     */
    public void setRadius(float[] radii) {
        this.cornerRadii = radii;
        requestLayout();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        this.cornerRadii = new float[] {radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }

    private AdWidgetClickListener clickListener;

    public void setOnADWidgetClickListener(AdWidgetClickListener onADWidgetClickListener
   ) {
        this.clickListener = onADWidgetClickListener;
    }

    private int rawTouchX;
    private int rawTouchY;
    private int touchX;
    private int touchY;

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Passes the coordinates saved from the most recent ACTION_UP, which arrives before
            // the click it triggers.
            clickListener.onAdWidgetClick(v, rawTouchX, rawTouchY, touchX, touchY, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Remember where the touch was released so the click can report it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The raw values are screen coordinates and getX/getY are relative to this view, and
            // all four are truncated to int.
            rawTouchX = (int) event.getRawX();
            rawTouchY = (int) event.getRawY();
            touchX = (int) event.getX();
            touchY = (int) event.getY();
        }
        // Calling super is required, because it is what detects the click and calls onClick.
        return super.onTouchEvent(event);
    }

}
