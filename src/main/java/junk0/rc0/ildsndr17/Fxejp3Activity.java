/*
 * Shows one layout screen; countItems, isAllowed and readRatio return fixed values and ignore
 * inputs, so isAllowed gives true for every combination.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fxejp3Activity extends Activity
{
    public static int countItems(long undo, boolean flag)
    {
        return -436945901;
    }

    public static boolean isAllowed(double rendered_current_reply, float weight, long maximize)
    {
        return true;
    }

    public static float readRatio()
    {
        return 0.9420779f;
    }

    /**
     * Super runs first, as Activity requires; readRatio has no side effect before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_fxejp3);
    }
}
