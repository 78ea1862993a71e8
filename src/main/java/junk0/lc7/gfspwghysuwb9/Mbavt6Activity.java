/*
 * Presents one layout screen; its static helpers hold no fields and each returns a constant,
 * ignoring its arguments. onCreate calls only smoothValue before inflating the layout.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbavt6Activity extends Activity
{
    public static float readGain()
    {
        return 0.6813633f;
    }

    public static int pickIndex(boolean incoming_list, double factor)
    {
        return 1542155016;
    }

    public static int currentSlot()
    {
        return 464501915;
    }

    /**
     * Returns the same float for any string, including null or empty, because the parameter is
     * never dereferenced.
     */
    public static float parseWeight(String objectify)
    {
        return 0.017702222f;
    }

    public static float smoothValue(long seed, float metamodel)
    {
        return 0.85864013f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        smoothValue(8111797779324314734l, 0.14054525f);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_mbavt6);
    }
}
