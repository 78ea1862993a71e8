/*
 * Answers whether a network is connected, through StatusBarUtils.isNetworkConnected with the given
 * context.
 */
package app.util;

import android.content.Context;

import util.StatusBarUtils;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return StatusBarUtils.isNetworkConnected(context);
    }
}
