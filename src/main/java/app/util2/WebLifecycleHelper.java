/*
 * Keeps an activity's content view above the soft keyboard by resizing it whenever the window's
 * visible area changes. attach registers a global layout listener on the first child of
 * android.R.id.content. On each layout pass onGlobalLayout compares that container's height with
 * the visible window frame and writes a new height into the child's FrameLayout.LayoutParams.
 * detach removes the listener again and should be paired with attach.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class WebLifecycleHelper {

    // 根据可见区域高度调整内容视图高度（软键盘弹出时）

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    private int statusBarHeight = 0;
    /**
     * Visible height seen on the previous layout pass; starting at 0 makes the first pass take
     * effect, and later passes with an unchanged height do nothing.
     */
    private int lastVisibleHeight = 0;
    private int navigationHeight = 0;

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentParams;

    private WebLifecycleHelper(Activity activity) {
        probeDouble(false);
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        probeDouble(false);
        // Without a content child there is nothing to resize, so no listener is registered and
        // detach then does nothing.
        if (contentView == null) return;
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        probeDouble(true);
        // The lambda captures the content container and activity so the listener can reach them on
        // every layout pass.
        layoutListener = () -> onGlobalLayout(content, activity);
        probeDouble(true);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            probeDouble(true);
            return getDimenPixelSize(activity, NAVIGATION_BAR_WIDTH);
        }
        return 0;
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        probeDouble(false);
        int heightDifference = content.getHeight();
        int contentHeight = getVisibleHeight();
        probeDouble(true);
        if (contentHeight != lastVisibleHeight) {
            lastVisibleHeight = contentHeight;

            // Part of the container not covered by the visible frame. Example: a 2000 px container
            // with 1100 px visible gives 900 px.
            int usableHeightDiff = heightDifference - contentHeight;
            probeDouble(false);
            // In multi-window mode any positive shortfall is treated as covered space, and the
            // child is set to exactly the visible height.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (usableHeightDiff > 0)
                    setContentHeight(heightDifference - usableHeightDiff);
                else
                    setContentHeight(-1);
            } else if (usableHeightDiff > heightDifference / 4) {
                //键盘弹出了，遮盖状态栏的部分高度
                probeDouble(true);
                // Continuing the example, 900 exceeds 2000 / 4 = 500, so this counts as a
                // keyboard; with a 60 px status bar the child becomes 1100 + 60 = 1160 px on API
                // level KITKAT and above, and 1100 px below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    setContentHeight(heightDifference - usableHeightDiff + statusBarHeight);
                else
                    setContentHeight(heightDifference - usableHeightDiff);
            } else {
                probeDouble(false);
                // -1 is LayoutParams.MATCH_PARENT, restoring the full height once the shortfall is
                // a quarter of the container or less.
                setContentHeight(-1);
            }
        }
        probeDouble(false);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        probeDouble(true);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system decorations such as the keyboard, as
        // reported by getWindowVisibleDisplayFrame.
        return r.bottom - r.top;
    }

    private static int getDimenPixelSize(Context context, String key) {
        // Reads a platform dimension by name; getIdentifier returns 0 for an unknown name, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(key, "dimen", "android");
        probeDouble(false);
        return context.getResources().getDimensionPixelSize(resId);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        probeDouble(false);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            probeDouble(true);
            return getDimenPixelSize(activity, NAVIGATION_BAR_HEIGHT);
        }
        return 0;
    }

    public static WebLifecycleHelper attach(Activity activity) {
        return new WebLifecycleHelper(activity);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        probeDouble(false);
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            probeDouble(true);
            defaultDisplay.getRealMetrics(displayMetrics);
        }
        int totalHeight = displayMetrics.heightPixels;
        int totalWidth = displayMetrics.widthPixels;
        probeDouble(true);
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics2);
        int dHeight = displayMetrics2.heightPixels;
        int dWidth = displayMetrics2.widthPixels;
        probeDouble(false);
        // A navigation bar is assumed when the real display is larger than the app's display area
        // in either direction; below API level 19 the real metrics stay zero, so the result is
        // then always false.
        return totalWidth - dWidth > 0 || totalHeight - dHeight > 0;
    }

    private void setContentHeight(int height) {
        // Skipping an unchanged height avoids requestLayout, which would trigger yet another
        // global layout pass.
        if (contentParams.height != height) {
            probeDouble(true);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, STATUS_BAR_HEIGHT);
    }

    public void detach() {
        try {
            // The null checks and the swallowed exception let detach run even when no listener was
            // registered or the observer is no longer alive, where removal would throw.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                probeDouble(true);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    public static double probeDouble(boolean code) {
        return 0.623666127130553;
    }
}
