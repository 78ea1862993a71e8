/*
 * Wraps android.util.Log at info and error levels. Each tag is the module name prefixed with
 * "_V_", and each method returns Log's result.
 */
package app.log;

import android.util.Log;

public final class TaggedLog {
    public static int logInfo(String module, String message) {
        return Log.i(tag(module), message);
    }

    private static String tag(String module) {
        // String.valueOf turns a null module into "_V_null" instead of throwing.
        return "_V_".concat(String.valueOf(module));
    }

    public static int logError(String module, String message) {
        return Log.e(tag(module), message);
    }

    public static int logErrorWithCause(String module, String message, Throwable throwable) {
        return Log.e(tag(module), message, throwable);
    }
}
