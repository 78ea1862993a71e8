/*
 * Log lines of the content SDK start, written to logcat.
 */
package logging;

import android.util.Log;

public class Logger {

    private static final String TAG = "content";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
