/*
 * A horizontal scroll view that jumps back to a fixed horizontal offset after every layout pass
 * and, unless touch pass-through is on, takes every touch gesture for itself so that parents
 * cannot scroll with it.
 */
package app.ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.app.sdk.R;

public class OriginHorizontalScrollView extends HorizontalScrollView {

    /**
     * Horizontal scroll offset in pixels, read from the origin_x styled attribute; only the
     * two-argument constructor reads it, so the other constructors leave it at 0.
     */
    private int originX = 0;

    public boolean touchPassThrough;

    public OriginHorizontalScrollView(Context context) {
        super(context);
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        typedArray.recycle();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so any relayout resets the scroll position to originX and drops
        // wherever the user had scrolled to.
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchPassThrough) {//透传时,父单元于水平滚动也可以响应
            return false;
        } else {
            // Returning true intercepts from the very first down event, and asking the parent not
            // to intercept keeps the whole gesture here.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }
}
