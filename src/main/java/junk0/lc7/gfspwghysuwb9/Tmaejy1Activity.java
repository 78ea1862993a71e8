/*
 * Shows one layout screen; computeRate and selectBucket return fixed values no matter which
 * arguments arrive, and keep no state.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tmaejy1Activity extends Activity
{
    public static double computeRate(boolean touched, int packed, boolean attempt, boolean continues)
    {
        return 0.12308649298297225d;
    }

    public static int selectBucket(float boost, int shapes, String because, float spent)
    {
        return 482516851;
    }

    /**
     * selectBucket runs after the layout is set; none of its four arguments can change what it
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_tmaejy1);
        selectBucket(0.30114293f, 483478142, "bpipqprbm", 0.5013735f);
    }
}
