/*
 * Computes nothing before inflating its layout: computeScore is called with fixed doubles, ignores
 * them and returns a constant float that onCreate drops.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uprgodwv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.9139650079380384d, 0.323825985299669d, true);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_uprgodwv0);
    }

    public static float computeScore(double offset, double size, boolean flag) {
        return 0.7916116f;
    }

}
