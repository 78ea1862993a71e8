/*
 * Displays one layout screen through onCreate; its five static helpers keep no fields and either
 * do nothing or return a fixed number, ignoring every argument, so call order among them never
 * matters.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Koyhlyvu3Activity extends Activity
{
    public static void adjustLayout(int unlock_track, boolean newly, float userid, boolean per)
    {}

    /**
     * Returns the same int on every call, whatever was called before.
     */
    public static int countRetries()
    {
        return 3762678;
    }

    public static long sumWeights(long testing_tab_tag, long crazy, double validate)
    {
        return -2347950053429847353l;
    }

    public static long estimateCost(double contention, int primary2, int what)
    {
        return -8899769909420515009l;
    }

    public static double measureRatio()
    {
        return 0.9144429130066835d;
    }

    /**
     * Super must run first; measureRatio has no side effect, so swapping it with setContentView
     * would leave the screen unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureRatio();
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_koyhlyvu3);
    }
}
