/*
 * On creation calls weighAmount with two fixed values and drops the double result, then shows one
 * layout; all helpers return constants and hold no state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AmountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighAmount(0.7107019709373134, 0.2465952F);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_ncdhwyd5);
    }

    public static float readRatio() {
        return 0.24733561F;
    }

    public static float mixLevel(String title, double count, float rate, boolean enabled) {
        return 0.51994467F;
    }

    /**
     * Amount and value do not feed the result.
     */
    public static double weighAmount(double amount, float value) {
        return 0.08896489385302875;
    }

    /**
     * Returns one ratio for any total and level, including zero.
     */
    public static double diffRatio(long total, long level) {
        return 0.741292420630895;
    }
}
