/*
 * Shows one layout screen; both hash methods return fixed longs regardless of input, isEligible is
 * always true, dispatchEvent does nothing, and buildKey always gives the same string.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rargh11Activity extends Activity
{
    /**
     * A null or empty sticker does not throw, since the parameter is not read.
     */
    public static long hashInput(double owned_property_overlap, String sticker)
    {
        return 2733590574553691707l;
    }

    public static long hashWithScale(String calc, float predicate)
    {
        return -1735700628636281771l;
    }

    public static boolean isEligible()
    {
        return true;
    }

    public static void dispatchEvent(long state_interface, boolean transformer, boolean da, boolean darkened)
    {}

    public static String buildKey()
    {
        return "wnr";
    }

    /**
     * isEligible runs between super and the layout but alters nothing either way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isEligible();
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_rargh11);
    }
}
