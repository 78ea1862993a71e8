/*
 * Shows one fixed layout; the two void helpers have empty bodies and the others return constants,
 * so none of them share or change state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity extends Activity {

    public static void logEvent(final String path, final boolean active) {
    }

    public static void recordMetrics(final long queue, final double slope,
        final long basis, final float count) {
    }

    /**
     * Ignores input, limit, delta and align, and always returns the same int.
     */
    public static int computeIndex(final int input, final float limit,
        final double delta, final int align) {
        return 727874724;
    }

    public static long getDuration(final boolean fired) {
        return 393972747165846421L;
    }

    public static float getThreshold() {
        return 0.17450064F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_kxfipvl6);
        // Runs after setContentView; the result is dropped.
        computeIndex(338471283, 0.19311702F, 0.6774155053491058, -1713138682);
    }

}
