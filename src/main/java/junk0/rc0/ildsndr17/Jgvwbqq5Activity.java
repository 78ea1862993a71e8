/*
 * Displays one layout; the read and encode helpers return fixed numbers and isCompatible is always
 * false, with no fields shared among them.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jgvwbqq5Activity extends Activity
{
    public static float readWeight()
    {
        return 0.6077032f;
    }

    public static long readDeadline()
    {
        return 4090946182753289396l;
    }

    public static boolean isCompatible(float arena_class_lookup, double ratio, int say)
    {
        return false;
    }

    public static int readLimit()
    {
        return -87786838;
    }

    /**
     * Gives the same long for every code, so different codes, such as the one passed from
     * onCreate, all map to one value.
     */
    public static long encodeTicket(int code)
    {
        return 2368255420259096283l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        encodeTicket(-2114845821);
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_jgvwbqq5);
    }
}
