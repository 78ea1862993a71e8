/*
 * Shows one screen; onCreate calls blendLevel and then inflates the layout. Each static helper
 * returns a constant and reads none of its parameters.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Svqvmay9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(1249760419, 883835754, 0.8344216F);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_svqvmay9);
    }

    public static long computeStamp(long seed, boolean flag, boolean strict) {
        return -3303858739441722027L;
    }

    /**
     * The large int arguments are not added together, so they cannot overflow, and mix has no
     * effect on the result.
     */
    public static float blendLevel(int first, int second, float mix) {
        return 0.06283134F;
    }

    public static double pickProbability(boolean flag, boolean strict) {
        return 0.9844188236089548;
    }
}
