/*
 * Shows one layout screen after calling computeBlend, which returns one fixed double for any
 * index, flag, ratio and offset and keeps no state between calls.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qnilpea13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(1748465660, false, 0.4652637050888918, 0.24955148124034532);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_qnilpea13);
    }
    public static double computeBlend(int index, boolean enabled, double ratio, double offset) {
        return 0.5832717995173665;
    }
}
