/*
 * Process checks for the application start-up; the work is AppVersionHelper's.
 */
package utils;

import android.content.Context;

import app.util2.AppVersionHelper;

public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static boolean isMainProcess(Context context) {
        return AppVersionHelper.isMainProcess(context);
    }
}
