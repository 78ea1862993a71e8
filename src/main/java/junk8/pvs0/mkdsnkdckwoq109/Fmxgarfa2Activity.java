/*
 * Shows one layout screen after calling estimateLoad; the static helpers neither read their
 * arguments nor share state, so each returns a constant or does nothing.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fmxgarfa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(true, 0.5850333576866341, false);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_fmxgarfa2);
    }
    /**
     * Empty body, so no progress value or flag has any effect.
     */
    public static void trackProgress(double progress, boolean active) {
    }
    public static double estimateLoad(boolean flag, double load, boolean reverse) {
        return 0.5958236144548668;
    }
    public static String formatCode(int code, long stamp, double ratio, int width) {
        return "gfp";
    }
    public static double calcFactor(float factor, boolean enabled, long start, long end) {
        return 0.3084066640014448;
    }
}
