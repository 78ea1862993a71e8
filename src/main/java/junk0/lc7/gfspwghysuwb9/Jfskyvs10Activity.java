/*
 * Shows one layout screen; logSample and applyPolicy have empty bodies and isReady always returns
 * false, so none of them carries state between calls.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jfskyvs10Activity extends Activity
{
    public static void logSample(long rpc_call_rep_data_holder, double shortly)
    {}

    public static void applyPolicy(boolean mapping, long whole_length, int locate, int influence)
    {}

    public static boolean isReady()
    {
        return false;
    }

    /**
     * Super first, then logSample, whose empty body gives its literal arguments no effect, then
     * the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logSample(7640020664051528273l, 0.8593302432478651d);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_jfskyvs10);
    }
}
