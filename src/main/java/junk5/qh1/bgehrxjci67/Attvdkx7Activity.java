/*
 * An Android screen that, on creation, calls computeScale and then inflates its own layout; all
 * three static helpers ignore their arguments and return fixed constants.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Attvdkx7Activity extends Activity {
    /**
     * Returns 0.49948835f for any inputs; min and max bound nothing, so the call in onCreate,
     * where min exceeds max, gets the same value.
     */
    public static float computeScale(float factor, String label, double min, double max) {
        return 0.49948835f;
    }
    public static String describeFlag(boolean flag) {
        return "rdjfikwng";
    }
    public static double computeRatio(boolean enabled, long count) {
        return 0.2671957010411148;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Attvdkx7Activity.computeScale(0.65389377f, "llhxvui", 0.7939714296655298, 0.6793128535662067);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_attvdkx7);
    }
}
