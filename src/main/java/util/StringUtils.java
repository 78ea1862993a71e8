/*
 * Text and device helpers of the event uploader: empty text, the app's version name and the
 * device id, read as the rest of the app reads them.
 */
package util;

import android.content.Context;

import app.util.AppVersion;
import app.util.StringUtils2;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }

    public static String getVersionName(Context context) {
        return AppVersion.getVersionName(context);
    }

    public static String getDeviceId(Context context) {
        return StringUtils2.getDeviceId(context);
    }
}
