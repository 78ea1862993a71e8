/*
 * Sets a fixed layout and then calls sampleRate in onCreate. The helpers keep no state: sampleRate
 * returns a constant, checkFlags returns false for all four flag combinations, and adjustPriority
 * does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SampleRateActivity extends Activity {
    public static double sampleRate() {
        return 0.8042662229716363;
    }

    public static void adjustPriority(int count, boolean enabled, float ratio) {
        // no-op
    }

    public static boolean checkFlags(boolean enabled, boolean verbose) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_xckya8);

        sampleRate();
    }
}
