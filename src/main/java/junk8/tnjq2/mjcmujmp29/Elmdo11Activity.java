/*
 * Shows one layout screen after calling roundCount; every helper returns a constant chosen without
 * looking at its arguments.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Elmdo11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundCount(0.29104254391435236);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_elmdo11);
    }
    /**
     * Returns the same float whether strict is set or not, so no input is actually clamped.
     */
    public static float clampValue(float value, boolean strict) {
        return 0.77051646F;
    }
    public static int roundCount(double value) {
        return 957094554;
    }
    public static float normalizeRate(float rate) {
        return 0.24013937F;
    }
    /**
     * The result is identical for true and false.
     */
    public static float pickGain(boolean flag) {
        return 0.8236679F;
    }
    public static String renderLabel(String name, int index, double ratio, float scale) {
        return "nac";
    }
}
