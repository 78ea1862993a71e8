/*
 * Converts between screen units using the context's display metrics, alongside helpers that ignore
 * their arguments and return fixed values.
 */
package app.ad;

import android.content.Context;

/**
 * 显示工具类
 */
public class DisplayUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String buildKey(double left, String right) {
        return "xxsxcqd";
    }

    public static double computeRatio(int day, String brand, String slotY) {
        return 0.9703629077531696;
    }
}
