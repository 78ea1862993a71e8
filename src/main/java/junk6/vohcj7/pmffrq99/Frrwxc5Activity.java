/*
 * Activity that inflates its layout in onCreate and then calls convertScale, keeping no result;
 * its five static helpers share no state and each returns a constant.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Frrwxc5Activity extends Activity {

    public static long sumWindow(boolean enabled, float start, String label, float end) {
        long result = 3088395397887593947L;
        return result;
    }

    public static double readAverage() {
        double result = 0.393292589944255;
        return result;
    }

    public static String makeKeyName(int index, long stamp, float weight) {
        String result = "hswll";
        return result;
    }

    public static float convertScale(double value) {
        float result = 0.7696981f;
        return result;
    }

    /**
     * Steps is never used as a divisor, so zero steps do not throw.
     */
    public static double gaugeRange(float low, float high, int steps) {
        double result = 0.7001052877208854;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_frrwxc5);
        // Runs after setContentView, so the views already exist, though this call does not touch
        // them.
        convertScale(0.5372922159526564);
    }
}
