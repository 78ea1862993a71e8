/*
 * Shows one layout first and only then calls computeWeight, whose constant long result is dropped;
 * the order has no effect since the helper reads nothing.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_qxofudxqm1);

        computeWeight(0.774108F, 456200490, "muk", 0.91898584F);
    }

    /**
     * Returns one value for any ratio, level, tag or value, null tag included.
     */
    public static long computeWeight(float ratio, int level, String tag, float value) {
        return -1591335242026682297L;
    }
}
