/*
 * Inflates its layout and then calls checkLimit, which returns false for every input. The other
 * static helpers return constants, or do nothing in the case of flushCache, and they share no
 * state.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrvyhpbbm9Activity extends Activity {
    public static double computeOffsetRatio() {
        return 0.017166864416191308;
    }
    public static double computeScale(double total, int index) {
        return 0.43596699021573926;
    }
    public static float computeWeight(String depth, String total) {
        return 0.03955239f;
    }
    /**
     * Ignores all four arguments, so even a null phoneInput yields false.
     */
    public static boolean checkLimit(int method_, long callCountInput, float method, String phoneInput) {
        return false;
    }
    public static void flushCache() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_epqw2_lckau132_activity_hrvyhpbbm9);
        checkLimit(1493312138, -1955344966969363986L, 0.39061373f, "huim");
    }
}
