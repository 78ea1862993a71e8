/*
 * Calls isValid before setting the content view; isValid accepts every message, and the other
 * static helpers return fixed values and share no state.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Prhjfaerp11Activity extends Activity {
    /**
     * Returns true for any message, including null or empty, since message is never read.
     */
    public static boolean isValid(String message) {
        return true;
    }
    public static double computeDistance(long arg0_input, float arg1_input, float delta) {
        return 0.8049957480483614;
    }
    public static float readThreshold() {
        return 0.10664296f;
    }
    public static double computeSpread(float rate_input, String delta, double multiplier) {
        return 0.21398161023622198;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("royh");

        setContentView(R.layout.junk8_epqw2_lckau132_activity_prhjfaerp11);
    }
}
