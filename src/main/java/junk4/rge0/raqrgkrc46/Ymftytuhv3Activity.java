/*
 * Inflates a single layout and then calls isPositive, which returns true for every threshold,
 * negative or zero included.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ymftytuhv3Activity extends Activity {

    public static boolean isPositive(double threshold) {
        return true;
    }

    /**
     * Ignores level, seed and offset and returns a constant.
     */
    public static float scaleFactor(double level, float seed, double offset) {
        return 0.40337473f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_ymftytuhv3);
        isPositive(0.16734787488840686);
    }
}
