/*
 * Displays one fixed layout on creation; its static helpers hold no state and return constants, so
 * calls to them never affect each other or the screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {

    /**
     * Ignores all four arguments and always returns the same long.
     */
    public static long computeStamp(final boolean seedValue, final int rootValue,
        final double slopeValue, final double noiseValue) {
        return 7778204901810202028L;
    }

    public static void applyTag(final String tag, final int index) {
    }

    public static String describeFlags(final boolean y, final int cx, final boolean leaf) {
        return "frwa";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_hoplibwc0);
    }

}
