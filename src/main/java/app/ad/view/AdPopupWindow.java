/*
 * Shows an h instance in a non-focusable, wrap-content popup placed from the top-left of the
 * activity's decor view, and moves the popup when the drag listener handed to that view receives
 * deltas. The position lives in posX and posY, which the drag listener, getBounds and the default
 * placement all share. An application-wide lifecycle callback tracks whether the owning activity
 * is resumed, reports that through isMovable, and unregisters itself when the owner is
 * destroyed. Ordinary dismiss does nothing, so only dismissWindow closes the popup.
 */
package app.ad.view;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.unified.base.view.h;

import listener.RequestQueueFactory;
import adwidget.AdWidgetClickListener;
import util.StringChecks;

/**
 * Draggable popup window showing an ad view.
 */
public class AdPopupWindow extends PopupWindow {
    private int posX;
    private int posY;
    private Activity activity;
    private h adView;
    private boolean movable = true;
    private h.u6c6_2 dragListener = new h.u6c6_2() {
        @Override
        public void Ṙ(float dx, float dy) {
            // The compound assignment truncates to int, so from x 500 a drag of -20.7 gives 479;
            // update then moves the popup, and -1 for width and height keeps the current size.
            posX += dx;
            posY += dy;
            update(posX, posY, -1, -1);
        }
    };
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Only the owning activity toggles movable: paused sets it false and resumed sets it
            // true.
            if (activity.equals(AdPopupWindow.this.activity)) {
                movable = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity.equals(AdPopupWindow.this.activity)) {
                movable = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Runs for any destroyed activity, but removes this callback from the owner's
            // application only when the owner itself is destroyed.
            if (activity.equals(AdPopupWindow.this.activity)) {
                AdPopupWindow.this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    };

public AdPopupWindow(Activity activity, int x, int y) {
        super(activity);
        this.activity = activity;
        this.posX = x;
        this.posY = y;
        // Not focusable, so key events and input stay with the activity underneath.
        setFocusable(false);
        // -2 is the wrap-content size, so the popup fits its content.
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registered once per instance and kept until the owning activity is destroyed.
        this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

public void showAd(ADItemData adItem, Bitmap logoBlur, View.OnClickListener closeListener,
                       AdWidgetClickListener widgetClickListener, RequestQueueFactory exposureListener) {
        // Each call builds a fresh view and replaces the content, attaching the listeners before
        // the ad data is bound.
        adView = new h(activity);
        adView.setCloseListener(closeListener);
        adView.setWidgetClickListener(widgetClickListener);
        adView.setDragListener(dragListener);
        adView.setExposureListener(exposureListener);
        adView.ۆ(logoBlur, adItem.getAdLogo(), adItem.getAdText(), adItem.getTag());
        setContentView(adView);

        // A negative coordinate means no position was given, so the default is a quarter of the
        // way down the screen, for example y 600 on a screen 2400 px tall, with x set to the
        // screen width minus the pixel sizes of 14 dp and 60 dp.
        if (posX < 0 || posY < 0) {
            DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
            posY = outMetrics.heightPixels / 4;
            posX = outMetrics.widthPixels - StringChecks.dipToPx(activity, 14) - StringChecks.dipToPx(activity, 60);
        }

        // Top-left gravity makes posX and posY offsets from the decor view's top-left corner.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, posX, posY);
    }

public boolean isMovable() {
        return movable;
    }

/**
 * Ignores ordinary dismiss requests; use {@link #dismissWindow()} to close.
 */
@Override
    public void dismiss() {
    }

public Rect getBounds() {
        if (adView != null) {
            // The bounds are the stored position plus the view's laid-out size; before showAd
            // there is no view, so an empty rectangle at that position is returned.
            return new Rect(posX, posY, posX + adView.getWidth(), posY + adView.getHeight());
        }
        return new Rect(posX, posY, posX, posY);
    }

public void dismissWindow() {
        // Calls PopupWindow's own dismiss, going around the override that does nothing.
        super.dismiss();
    }

public void updateAd(ADItemData data, Bitmap bitmap) {
        // Rebinding only happens while the popup is shown; otherwise the new data is dropped.
        if (adView == null || !isShowing()) {
            return;
        }

        adView.ۆ(bitmap, data.getAdLogo(), data.getAdText(), data.getTag());
    }
}
