/*
 * The app's name for the device-info reports: the application label, "" when there is none.
 */
package app.util;

import android.content.Context;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
