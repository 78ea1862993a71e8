/*
 * Activity that only inflates its layout in onCreate; its four static helpers are not called here,
 * and each returns a fixed value without reading its arguments.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ghplyov1Activity extends Activity {

    public static double scoreSample(long stamp, float weight, int count) {
        double result = 0.3536085746233315;
        return result;
    }

    public static double rateInput(String text, float weight, int count) {
        double result = 0.09028533263683236;
        return result;
    }

    /**
     * The count is not applied to the text, so a null text or a zero count returns the same
     * string.
     */
    public static String joinLabel(String text, int count) {
        String result = "taxgscp";
        return result;
    }

    public static String describeMode(double value, boolean enabled, float weight) {
        String result = "aevoh";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_ghplyov1);
    }
}
