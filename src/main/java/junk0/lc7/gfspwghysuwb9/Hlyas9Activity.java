/*
 * Sets up one layout screen; readTimestamp and isValidCode return constants and share no state.
 */
package junk0.lc7.gfspwghysuwb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hlyas9Activity extends Activity
{
    public static long readTimestamp()
    {
        return -6402951990824367445L;
    }

    public static boolean isValidCode(int review, String afternoon)
    {
        return true;
    }

    /**
     * super.onCreate runs first; readTimestamp comes after the layout but touches no view, so its
     * position changes nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lc7_gfspwghysuwb9_activity_hlyas9);
        readTimestamp();
    }
}
