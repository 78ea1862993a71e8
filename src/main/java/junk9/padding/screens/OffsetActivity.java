/*
 * Displays one fixed layout; its static helpers return constants and keep no state, so their
 * results never depend on earlier calls.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {

    public static int getPriority(final float fallback) {
        return 1531906522;
    }

    public static double getFactor(final long cap) {
        return 0.4909024083562582;
    }

    /**
     * Returns the same negative int for any loss value.
     */
    public static int getOffset(final double loss) {
        return -1187510603;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getOffset(0.5459106487748638);
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_jshrtxvb4);
    }

}
