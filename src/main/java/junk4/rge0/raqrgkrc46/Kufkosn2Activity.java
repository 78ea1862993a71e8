/*
 * Shows one layout resource; onCreate first calls computeExpiry and discards its result, and the
 * other static helpers likewise return fixed values without reading their inputs.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kufkosn2Activity extends Activity {

    public static boolean isValid(float threshold, String scope) {
        return false;
    }

    public static long computeExpiry(boolean primary, long seed) {
        // Returns the same negative constant for any primary flag or seed.
        return -2959191156808910655l;
    }

    public static double getThreshold() {
        return 0.7514817037818895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(false, 601543732374882960l);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_kufkosn2);
    }

    public static String buildKey(double ratio, double bias) {
        return "lpge";
    }
}
