/*
 * Shows one layout screen after calling evaluateMetric with fixed arguments; evaluateMetric and
 * readThreshold each return a constant and keep no state.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hsebvxa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateMetric(-1489132296, 0.6765553774058314, -1212332350073775126L, "kiydpxe");
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_hsebvxa5);
    }
    public static float readThreshold() {
        return 0.49769592F;
    }
    /**
     * None of index, ratio, stamp or label is read.
     */
    public static double evaluateMetric(int index, double ratio, long stamp, String label) {
        return 0.20460585407736198;
    }
}
