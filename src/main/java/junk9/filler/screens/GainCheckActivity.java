/*
 * Calls validateGain and then inflates a fixed layout on creation. validateGain answers true for
 * every amount and readGain returns a constant, so neither reads its input or any shared state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GainCheckActivity extends Activity {
    public static boolean validateGain(double amount) {
        return true;
    }

    public static double readGain() {
        return 0.2698876310692754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateGain(0.6366570982077955);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_xvjkt2);
    }
}
