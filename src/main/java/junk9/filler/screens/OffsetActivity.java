/*
 * Shows one fixed layout when the activity is created and then calls measureOffset. Each static
 * helper returns a hard-coded constant and keeps no state, so the helpers can be called in any
 * order.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {
    public static double measureOffset() {
        return 0.802310149941886;
    }

    /**
     * Returns the same double for every flag and ratio, including NaN.
     */
    public static double scaleValue(boolean enabled, float ratio) {
        return 0.8683303894442307;
    }

    public static float adjustLevel(int count, String text, float ratio) {
        return 0.6520138F;
    }

    public static double readBias() {
        return 0.02941277209480264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_fjxxcarc5);

        measureOffset();
    }
}
