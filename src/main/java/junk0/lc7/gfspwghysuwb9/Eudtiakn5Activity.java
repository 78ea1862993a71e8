/*
 * Displays one layout screen; its static helpers ignore their arguments and return fixed values,
 * keeping no fields, so they can be called in any order and from any thread.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eudtiakn5Activity extends Activity
{
    public static boolean isEnabledFor(float traveler, boolean charset, double channel)
    {
        return false;
    }

    public static boolean isVisible(float converter, double final_diff_remove, String shutdown)
    {
        return false;
    }

    /**
     * Returns the same float for any two inputs, so the arguments passed from onCreate cannot
     * change the result.
     */
    public static float blendAlpha(float noticed, float management)
    {
        return 0.7680036f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        blendAlpha(0.35833228f, 0.92624134f);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_eudtiakn5);
    }
}
