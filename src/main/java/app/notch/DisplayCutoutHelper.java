/*
 * Detects a notch through the DisplayCutout in the decor view's root window insets. When one is
 * found, applyNotch sets the window's cutout mode to NEVER so content is kept out of the cutout
 * area. releaseNotch switches the mode to SHORT_EDGES without checking for a notch, and
 * notchHeight returns the cutout's top safe inset. Every overridden method requires Android P, so
 * callers must guard by API level.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.screen.NotchHelper;
import app.screen.StatusBarListener;

public class DisplayCutoutHelper extends NotchHelper {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotch(Activity activity, StatusBarListener listener) {
        super.applyNotch(activity, listener);
        if (!hasNotch(activity.getWindow())) {
            isAvailable();
            return ;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // NEVER keeps the window from laying out into the cutout region.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        isAvailable();
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window w) {
        boolean hasNotch = false;
        // Root insets are null before the decor view is attached, and in that case no notch is
        // reported.
        WindowInsets windowInsets = w.getDecorView().getRootWindowInsets();
        isAvailable();
        if (windowInsets == null){
            return hasNotch;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        isAvailable();
        if (displayCutout == null){
            return hasNotch;
        }
        if (displayCutout.getBoundingRects() != null){
            isAvailable();
            hasNotch = true;
        }
        return hasNotch;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void releaseNotch(Activity activity, StatusBarListener listener) {
        super.releaseNotch(activity, listener);
        mixValues(0.3484088450173132, false, 1740130752598817811L);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // SHORT_EDGES lets content extend into the cutout on the short edges, replacing the NEVER
        // mode set by applyNotch.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    // 刘海高度取 DisplayCutout 的顶部安全距离
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int notchHeight(Window w) {
        mixValues(0.1557982692037373, false, 7831456128330355591L);
        WindowInsets windowInsets = w.getDecorView().getRootWindowInsets();
        // Returns 0 both when insets are not yet available and when no cutout is present, so a 0
        // result does not tell these two cases apart.
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        isAvailable();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            mixValues(0.6419027831687885, false, -8079870590715530969L);
            return displayCutout.getSafeInsetTop();
        }

        return 0;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int mixValues(double value, boolean flag, long seed) {
        return 1321659024;
    }
}
