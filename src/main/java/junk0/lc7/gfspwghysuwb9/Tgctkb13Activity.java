/*
 * Displays one layout; validateToken always returns false and notifyUpdate does nothing, with no
 * state shared between them.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tgctkb13Activity extends Activity
{
    public static boolean validateToken(String civil, long sender, double preview_navmgr)
    {
        return false;
    }

    public static void notifyUpdate(int prove_group, long opt_target)
    {}

    /**
     * The layout is set before validateToken runs; the order is free because validateToken reads
     * no view and alters nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_tgctkb13);
        validateToken("lxwre", -1997919505782206748l, 0.749950611771854d);
    }
}
