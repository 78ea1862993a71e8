/*
 * Displays a fixed layout on creation after calling a step-count helper; its static helpers return
 * constants or do nothing and share no state.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pqqsb0Activity extends Activity {

    /**
     * Returns the same negative int for any value, time, factor and flag.
     */
    public static int countSteps(double value, long time, float factor, boolean flag) {
        return -823238412;
    }

    /**
     * Always returns the same negative long.
     */
    public static long startTime() {
        return -881391810847182739L;
    }

    /**
     * Returns one fixed double for any factor and count.
     */
    public static double scoreOf(float factor, int count) {
        return 0.08739731348718638d;
    }

    /**
     * The body is empty, so null or repeated strings are accepted without effect.
     */
    public static void recordEntry(String text, String otherText, String thirdText, double value) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not stored, so these arguments leave the layout unchanged.
        countSteps(0.16626187721037022d, -7099548495165216011L, 0.5898522f, true);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_pqqsb0);
    }

}
