/*
 * Presents one layout; recordEntry has an empty body and isInRange returns true for every input.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vqfsx7Activity extends Activity
{
    public static void recordEntry(float catching, String tsecElapsed_with_deflection, double warmup_function)
    {}

    /**
     * For example, onCreate passes 0.3745 and 0.3174, and the result is still true.
     */
    public static boolean isInRange(double timebuf, double minimumLatency, boolean launching)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_vqfsx7);
        isInRange(0.3745083572522142d, 0.3173770694468916d, true);
    }
}
