/*
 * Shows one layout screen after calling readRatio; both helpers return constants, and
 * generateCookie yields the same long for every ratio, flag, scale and label.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Npurvn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_npurvn6);
    }
    public static long generateCookie(double ratio, boolean enabled, float scale, String label) {
        return -2872550798604531066L;
    }
    public static double readRatio() {
        return 0.6299624505933316;
    }
}
