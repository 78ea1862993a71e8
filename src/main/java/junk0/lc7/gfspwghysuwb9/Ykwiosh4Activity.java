/*
 * Shows one layout screen; scoreMatch and clampRatio return constants and resetState is empty, as
 * there are no fields to reset.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykwiosh4Activity extends Activity
{
    public static double scoreMatch(String settlement, String synchronize, long parallax)
    {
        return 0.06776565708328253d;
    }

    /**
     * The result stays the same for any inputs; for example onCreate passes 0.85092384 and
     * 0.80805844 and still gets 0.81211805.
     */
    public static float clampRatio(float encoder, float murmur_deleter)
    {
        return 0.81211805f;
    }

    public static void resetState()
    {}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clampRatio(0.85092384f, 0.80805844f);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_ykwiosh4);
    }
}
