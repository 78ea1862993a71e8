/*
 * On creation, calls blendWeight and then shows a fixed layout. blendWeight returns one constant
 * for any pair of inputs and applyRange does nothing, so neither keeps state between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendActivity extends Activity {
    public static double blendWeight(double first, double second) {
        return 0.7939871792361584;
    }

    public static void applyRange(long start, long end, float low, float high) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendWeight(0.4868612313744156, 0.6796536973684368);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_rocihu1);
    }
}
