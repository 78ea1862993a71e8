/*
 * An Activity that calls nextToken with literal arguments, ignores its result, and inflates one
 * layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvpxw7Activity extends Activity {
    /**
     * Returns the same long on every call; no state is kept between calls.
     */
    public static long nextToken(double d, int i, long j, double d2) {
        return -7697578335634397917L;
    }

    /**
     * Ignores all four arguments.
     */
    public static long mixValue(float f, float f2, long j, boolean flag) {
        return -8608322267103976943L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pvpxw7Activity.nextToken(0.9015453064327568d, (int) -1754255834, (long) 2561587559415912640L, (double) 0.06934490510415481d);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_pvpxw7);
    }
}
