/*
 * Measures a window's status bar: its height from the platform dimension, the top inset that
 * content must leave free (the notch height when the app's notch provider reports a notch, else
 * the status bar height) and the inset the system bars take at the bottom of the window; and,
 * asked separately, whether the window has a notch and how high it is.
 */
package app.ui.statusbar.provider;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.util3.ScreenUtil;

public class StatusBarHeightProvider {

    private static final StatusBarHeightProvider INSTANCE = new StatusBarHeightProvider();

    private StatusBarHeightProvider() {
    }

    public static StatusBarHeightProvider getInstance() {
        return INSTANCE;
    }

    public int getHeight(Window window) {
        return ScreenUtil.getStatusBarHeight(window.getContext());
    }

    public boolean hasNotch(Window window) {
        return window.getContext() instanceof Activity && ScreenUtil.hasNotch((Activity) window.getContext());
    }

    public int getNotchHeight(Window window) {
        return window.getContext() instanceof Activity ? ScreenUtil.getNotchHeight((Activity) window.getContext()) : 0;
    }

    public int getStatusBarHeight(Window window) {
        return getHeight(window);
    }

    public int getTopInset(Window window) {
        if (window.getContext() instanceof Activity) {
            return ScreenUtil.getTopSafeHeight((Activity) window.getContext());
        }
        return getHeight(window);
    }

    /**
     * 0 until the window is attached, since only then does it have insets.
     */
    public int getBottomInset(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = window.getDecorView();
        WindowInsets insets = decor != null ? decor.getRootWindowInsets() : null;
        return insets != null ? insets.getSystemWindowInsetBottom() : 0;
    }
}
