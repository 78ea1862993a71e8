/*
 * Calls baseRate, a no-argument method that returns a fixed double, then inflates the layout.
 * blendFor and bucketFor also return constants and ignore every argument, so the same call always
 * gives the same value.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Axtaxf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_axtaxf6);
    }

    public static float blendFor(double input1, long input2, int input3, float input4) {
        return 0.91244805f;
    }
    public static int bucketFor(double input1, float input2) {
        return 1109482891;
    }
    public static double baseRate() {
        return 0.5947600217620924;
    }
}
