/*
 * Displays one fixed layout; both static helpers return constants whatever their arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AlphaActivity extends Activity {

    /**
     * Returns the same long for any interval or retry count, including zero.
     */
    public static long getDelay(final double interval, final long retry) {
        return 3892616420899151785L;
    }

    public static float getAlpha(final boolean first, final float end) {
        return 0.709957F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_ettrjv5);
        // The returned float is discarded.
        getAlpha(false, 0.096408725F);
    }

}
