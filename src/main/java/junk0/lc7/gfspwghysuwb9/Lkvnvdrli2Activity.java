/*
 * Shows one layout; combineScores, formatLabel and nextSeed each return a fixed literal whatever
 * their inputs, so repeated nextSeed calls give the same value.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lkvnvdrli2Activity extends Activity
{
    public static int combineScores(float seek_timer, float ignored, long collapsed)
    {
        return 222927398;
    }

    public static String formatLabel(long ap_build_by_ip, boolean regard, float lockwrite)
    {
        return "wnbesw";
    }

    public static long nextSeed()
    {
        return -1375436152713436709l;
    }

    /**
     * Super first, then nextSeed, which touches no state, then the layout for this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_lkvnvdrli2);
    }
}
