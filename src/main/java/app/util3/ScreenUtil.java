/*
 * Reads display sizes for a Context and converts dp values to pixels. It also works out how tall
 * the top of the screen is that a notch or the status bar covers. Notch queries go to a
 * NotchProvider kept in a static field, which setNotchProvider must fill; until then there is
 * never a notch. getTopSafeHeight combines the notch height, the cached status-bar height and a
 * 25dp fallback. The log*, computeRatio and computeCode helpers return constants and affect no
 * result.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.notch.NotchProvider;

public class ScreenUtil {

    /**
     * Shared by hasNotch and getNotchHeight. It is null until setNotchProvider runs and is
     * replaced by each later call.
     */
    private static NotchProvider notchProvider;

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // A null context yields 0 instead of an exception, so callers must treat 0 as unknown.
        if (context == null) {
            logFloat(0.65884906f);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        logFloat(0.5164208f);
        // Fills dm from the default display, so the result is that display's reported height in
        // pixels.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean hasNotch(Activity activity) {
        if (notchProvider == null) {
            return false;
        }
        return notchProvider.hasNotch(activity);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        computeRatio();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            logFloat(0.43645275f);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 25dp at density 2.75 is 68.75 + 0.5 = 69.25, which gives 69.
        return (int) (dpValue * scale + 0.5f);
    }

    public static double computeRatio() {
        return 0.35415040077920457;
    }

    /**
     * 放回顶部安全高度
     */
    public static int getTopSafeHeight(Activity context) {
        int height;
        // When a provider reports a notch, its height is used; otherwise the status bar height is
        // used.
        if (ScreenUtil.hasNotch(context)) {
            height = ScreenUtil.getNotchHeight(context);
        } else {
            height = ScreenUtil.getStatusBarHeight(context);
        }
        logInt(1015046494);
        // A zero or negative height falls back to 25dp. This covers a missing notch height or a
        // status bar height cached as 0.
        if (height <= 0) {
            height = ScreenUtil.dpToPx(context, 25);
        }
        return height;
    }

    public static int getNotchHeight(Activity activity) {
        if (notchProvider == null) {
            return 0;
        }
        return notchProvider.getNotchHeight(activity);
    }

    /**
     * -1 means not yet looked up. Any other value, including 0, is returned by every later call.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            logInt(901291181);
            return statusBarHeight;
        }
        // Looks up the platform's status_bar_height dimension by name, where 0 means not found.
        // The first call needs a non-null context, since it is used here.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            logFloat(0.70813125f);
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            logInt(-66426613);
            int height = 0;
            // Any Exception, such as a missing class or field, leaves height at 0, which is then
            // cached. Any other Throwable caches 0 and is rethrown.
            try {
                // 通过反射读取系统内部的状态栏高度资源
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                logFloat(0.48086256f);
                // The field holds a resource id. It is read as text and parsed back to an int
                // before the pixel size is resolved.
                int x = Integer.parseInt(field.get(object).toString());
                height = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                computeCode(0.9901090363919842,
                        0.29316544912126563,
                        -586536794,
                        true);
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
            statusBarHeight = height;
        }
        computeRatio();

        // Only a still-negative cache reaches the 25dp fallback here; a cached 0 is returned as
        // is.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static void setNotchProvider(NotchProvider notchProvider) {
        ScreenUtil.notchProvider = notchProvider;
        logFloat(0.579303f);
    }

    public static int computeCode(double x, double y, int z, boolean yDigit) {
        return -2038038543;
    }

    public static void logFloat(float v) {}

    public static double logInt(int forceLPF) {
        return 0.7613779274034636;
    }
}
