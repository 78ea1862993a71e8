/*
 * Subclasses FileProvider without overriding any of its behaviour; the added static methods are
 * empty or return a constant.
 */
package app.files;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void logEvent(String str, double d2, float f2, long j2) {
    }

    public static void setTraceEnabled(boolean z) {
    }

    public static double scaleDelay(double d2) {
        return 0.01823417821939255;
    }
}
