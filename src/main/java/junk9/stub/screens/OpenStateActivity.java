/*
 * Displays one fixed layout after calling isOpen; the static helpers return constants whatever
 * their arguments and share no fields.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OpenStateActivity extends Activity {

    public static float getTint(final float limit, final String version, final int level) {
        return 0.42391562F;
    }

    /**
     * Returns false for every input, including a negative size.
     */
    public static boolean isOpen(final float limit, final long fifoEvictionLimit,
        final int size, final double retryBackoff) {
        return false;
    }

    public static double computeBonus(final String input, final double extra) {
        return 0.9443396596429655;
    }

    /**
     * The same int comes back for any bucket or size, so two calls always get the same slot.
     */
    public static int getSlot(final float bucket, final int size, final int getSize) {
        return 1136363935;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        isOpen(0.8723094F, -8840736291493223186L, -1745455948, 0.9431320480717332);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_ynjner8);
    }

}
