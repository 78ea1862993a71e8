/*
 * Displays one layout; fetchOffset, toCode, mixLevel and sampleNoise return fixed values and
 * flushBuffer does nothing, so no buffer or state lives between calls.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvtmwkxn8Activity extends Activity
{
    public static long fetchOffset()
    {
        return -7300371666683196509l;
    }

    /**
     * Returns the same int whether encoded is true or false.
     */
    public static int toCode(boolean encoded)
    {
        return 1987448292;
    }

    public static float mixLevel(long state_track, long cast, float blendfactor)
    {
        return 0.19415283f;
    }

    public static double sampleNoise(boolean collapsed)
    {
        return 0.4306496163341198d;
    }

    public static void flushBuffer(double clouds, boolean yet, long stamp)
    {}

    /**
     * Super first, then fetchOffset, which has no side effect, then the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        fetchOffset();
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_wvtmwkxn8);
    }
}
