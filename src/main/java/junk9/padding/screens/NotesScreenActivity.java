/*
 * Shows one fixed layout after calling getLabel; the helpers return constants or do nothing, and
 * share no state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NotesScreenActivity extends Activity {

    public static float getMultiplier(final double weight) {
        return 0.3370099F;
    }

    /**
     * Has an empty body and changes no state.
     */
    public static void resetCache() {
    }

    public static double getRate(final float scale) {
        return 0.07048769016200596;
    }

    /**
     * Returns the same int even when min exceeds max or limit is NaN.
     */
    public static int getMaxCount(final int min, final int max,
        final double limit, final boolean overflow) {
        return 1604001248;
    }

    public static String getLabel() {
        return "fimtt";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getLabel();
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_yjjjvvg2);
    }

}
