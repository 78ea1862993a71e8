/*
 * Shows a single layout screen; the static helpers return fixed constants without reading their
 * arguments, keep no shared fields, and need no call order.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Acqmlfh0Activity extends Activity
{
    public static long computeDelay()
    {
        return -2628315565963135640L;
    }

    public static double scaleValue(float proof, double amount)
    {
        return 0.23432521649747629d;
    }

    public static String labelFor(int responder)
    {
        return "wcmiddd";
    }

    /**
     * Calls the superclass first, as Android requires of onCreate, then computeDelay, then
     * inflates the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeDelay();
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_acqmlfh0);
    }
}
