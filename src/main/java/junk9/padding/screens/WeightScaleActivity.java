/*
 * Displays one fixed layout; every static helper returns a constant regardless of its arguments
 * and keeps no fields.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightScaleActivity extends Activity {

    public static double getWeight(final float scale) {
        return 0.6398352311116321;
    }

    /**
     * Returns true for any ttl, jitter ratio, attempt or delay, including zero or negative ones.
     */
    public static boolean isAllowed(final long ttl, final double jitterRatio,
        final int attempt, final float lastDelay) {
        return true;
    }

    public static long getOffsetMillis(final boolean disabled) {
        return 2996001382811486642L;
    }

    public static long getLimit(final float scale, final double jitterRatio,
        final boolean collapsed) {
        return -4921827526798080854L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getWeight(0.64937085F);
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_vfrvfei0);
    }

}
