/*
 * Shows one layout screen; its four static helpers each return one constant and read none of their
 * parameters, so no zero, null or extreme input affects them. onCreate calls deriveFactor before
 * inflating the layout.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wpcng12Activity extends Activity
{
    /**
     * Returns the same negative int for all inputs; the four arguments are not combined.
     */
    public static int sumLevels(double gc, double page_cnt_garbage, double mock_request, float declare_timer)
    {
        return -231671349;
    }

    public static float scaleTotal(int pool2, long associate, float scale, long up_thread)
    {
        return 0.8523762f;
    }

    public static float deriveFactor(boolean stylesheet, boolean sleep, double eliminating, String mobile)
    {
        return 0.946391f;
    }

    public static long packStamp(int tfail, double istart_range, int syncbits)
    {
        return 4473095453496994473l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        deriveFactor(false, true, 0.6753042544505494d, "msw");
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_wpcng12);
    }
}
