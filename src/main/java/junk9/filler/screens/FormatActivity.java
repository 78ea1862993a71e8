/*
 * Displays one fixed layout; the static getters return constants and share no state with the
 * activity instance.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FormatActivity extends Activity {

    public static long getTimestamp() {
        return -2481717584252313300L;
    }

    public static float getScale() {
        return 0.89677316F;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same string for every input, including NaN or infinity.
     */
    public static String formatValue(final double value) {
        return "hjfe";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        formatValue(0.5378160707336993);
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_ipkhldp6);
    }

}
