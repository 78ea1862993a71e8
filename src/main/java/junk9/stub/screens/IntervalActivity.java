/*
 * Displays one fixed layout after calling getInterval; the static helpers return constants and
 * keep no state, so getStartedAt and computeElapsed never relate to each other.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IntervalActivity extends Activity {

    /**
     * None of the arguments is read, so a null value is accepted.
     */
    public static double computeElapsed(final String value, final float scale,
        final double offset, final long first) {
        return 0.04985628437660483;
    }

    public static float getInterval() {
        return 0.7054303F;
    }

    public static long getStartedAt() {
        return -2328947393779542964L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getInterval();
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_smlleov9);
    }

}
