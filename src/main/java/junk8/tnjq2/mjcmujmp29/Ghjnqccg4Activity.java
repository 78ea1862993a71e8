/*
 * Shows one layout screen after calling scaleBoost, which returns one fixed double whether or not
 * enabled is set and whatever the boost and stamp.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ghjnqccg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBoost(0.18510048932184886, false, -1143126664815464434L);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_ghjnqccg4);
    }
    public static double scaleBoost(double boost, boolean enabled, long stamp) {
        return 0.9274758355670368;
    }
}
