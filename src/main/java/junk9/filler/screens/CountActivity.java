/*
 * Shows one fixed layout when created; the static methods return constants regardless of arguments
 * and keep no fields, so their call order does not matter.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {

    public static float getRatio() {
        return 0.39566785F;
    }

    public static void adjustLevel(final int level, final float weight) {
    }

    /**
     * A null label is accepted, since no argument is read.
     */
    public static int countItems(final double base, final double factor,
        final String label) {
        return 1404739881;
    }

    public static String nameForCode(final int code) {
        return "jjybwnrcjw";
    }

    public static long getSeed() {
        return 2162868440131852467L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        countItems(0.43102002561432173, 0.2677093104287984, "geinp");
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_mshnj7);
    }

}
