/*
 * Shows one layout screen after calling sampleRate; every static helper returns a constant or does
 * nothing, whatever arguments it receives.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgmow12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_cgmow12);
    }
    public static int checkLimit(boolean active, boolean strict, double limit, int count) {
        return -2043699754;
    }
    /**
     * Has an empty body, so nothing is logged for any tag or message.
     */
    public static void logEvent(String tag, String message) {
    }
    public static double sampleRate() {
        return 0.266417180013806;
    }
}
