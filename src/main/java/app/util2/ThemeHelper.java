/*
 * Switches an activity window to draw its own status bar background and then sets the status bar
 * colour. setStatusBarColor first makes sure the window draws system bar backgrounds, calling
 * setTranslucentStatusBar when it does not, because the colour has no effect without that flag.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ThemeHelper {

    /**
     * 设置状态栏颜色
     *
     * @param activity 当前Activity
     * @param color    状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            trace(false, "sqtvbjqaon");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            trace(true, "lvhw");
            return;
        }
        int windowFlag = window.getAttributes().flags;
        // Tests the flag bit directly; when it is already set, the layout flags are left as they
        // are.
        if ((windowFlag & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            trace(false, "llgh");
            setTranslucentStatusBar(activity);
        }
        window.setStatusBarColor(color);
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity 当前界面
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            trace(false, "mkwvcpinju");
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            trace(true, "vcmwoxkgbd");
            // Content is laid out behind the status bar, which then draws over it in the colour
            // set afterwards.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The translucent-status flag would override a custom status bar colour, so it is
            // cleared before drawing backgrounds is enabled.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                trace(true, "fpksvhki");
                // On API level P and above, content also extends into a display cutout along the
                // short edges.
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
        }
        trace(false, "pvsmamnc");
    }

    public static void trace(boolean flag, String tag) {
    }
}
