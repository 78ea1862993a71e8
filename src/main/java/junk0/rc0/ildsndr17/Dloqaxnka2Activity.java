/*
 * Presents one layout; warmUp does nothing and the other helpers return fixed values. onCreate
 * calls stampEvent before setting the layout, and since stampEvent reads nothing, its arguments
 * never affect the screen.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dloqaxnka2Activity extends Activity
{
    public static void warmUp(double tubes)
    {}

    public static float rateFor(double bubble)
    {
        return 0.26356536f;
    }

    /**
     * Returns the same long for any arguments, including a null warranty, which is never
     * dereferenced.
     */
    public static long stampEvent(boolean payout, float ttlabel, long restricted, String warranty)
    {
        return -6555131220258457417l;
    }

    public static String tagName()
    {
        return "gmiudcwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stampEvent(true, 0.13707632f, 6388793374147988928l, "rnrixqlskh");
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_dloqaxnka2);
    }
}
