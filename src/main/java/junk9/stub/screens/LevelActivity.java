/*
 * Displays one fixed layout; the static helpers return constants or do nothing, and no call
 * changes the result of another.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelActivity extends Activity {

    public static long getStartTime() {
        return -2627600233457357357L;
    }

    public static int getLevel(final double total) {
        return -2041080697;
    }

    public static void clearErrors() {
    }

    /**
     * Returns a constant that is not derived from getStartTime.
     */
    public static long getEndTime(final boolean buf) {
        return -4596942309734878806L;
    }

    public static void syncState(final boolean leaf) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getLevel(0.8190480748730128);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_heqyvevfh10);
    }

}
