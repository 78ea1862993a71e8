/*
 * Uses the platform DisplayCutout API, available from Android P, to detect a notch from the decor
 * view's root window insets and to read its height from the cutout's top safe inset. When a notch
 * is found, applyNotch lets the window extend into the cutout on the short edges and adds a status
 * bar background. releaseNotch sets the short-edges mode without first checking for a notch.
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
import app.ui.statusbar.StatusBarUtils;

public class DisplayCutoutFlagHelper extends NotchHelper {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotch(Activity activity, StatusBarListener listener) {
        super.applyNotch(activity, listener);
        adjustValue(0.9334188F, true, true, 0.006581895885937827);

        // 无刘海时不处理
        if (!hasNotch(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        scaleValue(true, 0.11629939F, 1444012831);
        // SHORT_EDGES lets window content extend into the cutout area on the screen's short edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);

        StatusBarUtils.addStatusBarBackground(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window w) {
        boolean hasNotch = false;

        // getRootWindowInsets returns null until the decor view is attached to a window, so
        // calling this earlier reports no notch.
        WindowInsets windowInsets = w.getDecorView().getRootWindowInsets();
        traceFloat(0.17371702F);
        if (windowInsets == null) {
            return hasNotch;
        }

        checkPositive(0.12612456F);

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return hasNotch;
        }
        // A notch is reported once both the cutout and its bounding-rect list are non-null; the
        // list is not checked for being empty.
        if (displayCutout.getBoundingRects() == null){
            return hasNotch;
        }

        checkPositive(0.75181234F);
        hasNotch = true;

        return hasNotch;
    }

    public static float adjustValue(float convD, boolean doInv, boolean useXor, double varA) {
        return 0.96245956F;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void releaseNotch(Activity activity, StatusBarListener listener) {
        super.releaseNotch(activity, listener);
        adjustValue(0.18947F, false, true, 0.16950324117480275);
        // The mode is applied unconditionally, without the hasNotch check that applyNotch makes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static float scaleValue(boolean convA, float convB, int dec) {
        return 0.08643496F;
    }

    public static boolean checkPositive(float value) {
        return true;
    }

    public static void traceFloat(float value) {
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int notchHeight(Window w) {
        checkPositive(0.33328277F);
        int height = 0;

        WindowInsets windowInsets = w.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return height;
        }

        checkPositive(0.51320654F);

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return height;
        }

        // getSafeInsetTop is in pixels, so a cutout reporting a top safe inset of 96 gives 96;
        // missing insets or a missing cutout give 0.
        height = displayCutout.getSafeInsetTop();
        traceFloat(0.5871879F);

        return height;
    }
}
