/*
 * Base of the per-device notch helpers. It answers the notch questions from the platform's
 * display cutout (Android 9 and later: the window's root insets carry a DisplayCutout, whose top
 * safe inset is the notch height); older releases report no notch here and the device-specific
 * helpers answer instead. The apply/release/refresh/restore hooks change nothing by themselves:
 * each helper does its own window set-up around them.
 */
package app.screen;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public abstract class NotchHelper {

    public void applyNotch(Activity activity, StatusBarListener listener) {
    }

    public void releaseNotch(Activity activity, StatusBarListener listener) {
    }

    public void refreshNotch(Activity activity, StatusBarListener listener) {
        applyNotch(activity, listener);
    }

    public void restoreNotch(Activity activity, StatusBarListener listener) {
    }

    public boolean hasNotch(Window window) {
        return cutout(window) != null;
    }

    public int notchHeight(Window window) {
        DisplayCutout cutout = cutout(window);
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }

    private static DisplayCutout cutout(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        View decor = window.getDecorView();
        WindowInsets insets = decor != null ? decor.getRootWindowInsets() : null;
        return insets != null ? insets.getDisplayCutout() : null;
    }
}
