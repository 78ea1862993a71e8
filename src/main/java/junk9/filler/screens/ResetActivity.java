/*
 * Displays one fixed layout after calling resetState, which has an empty body; the other static
 * helpers return constants and share no state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ResetActivity extends Activity {

    /**
     * Ignores all inputs, so a null key is accepted.
     */
    public static double measureSpan(final double start, final String key,
        final float off, final boolean verified) {
        return 0.6081119257589771;
    }

    public static void resetState() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int getColumnCount(final boolean cache) {
        return -1489787273;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        resetState();
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_tqxijawal3);
    }

}
