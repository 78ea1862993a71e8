/*
 * Shows one fixed layout when created; each static method returns a constant or does nothing, and
 * no method reads another's output or any shared field.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BudgetActivity extends Activity {

    public static void applyOffset(final float offset, final boolean dirty,
        final float scale) {
    }

    public static float scaleFromTime(final long time) {
        return 0.20718831F;
    }

    /**
     * Returns the same negative int even when min exceeds max.
     */
    public static int compareRanges(final long min, final long max) {
        return -677000099;
    }

    public static int calculateBudget(final int l, final float rate,
        final double max, final float missed) {
        return -703002184;
    }

    public static String getTitleText() {
        return "eutnvbqifb";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        calculateBudget(1557168213, 0.17772102F, 0.042022386269510714, 0.3190182F);
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_ragvk5);
    }

}
