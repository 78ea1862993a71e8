/*
 * Density conversion for the red-pack pop-ups (BasePackActivity).
 */
package utils;

import android.content.Context;

import app.util.DensityUtil;

public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
