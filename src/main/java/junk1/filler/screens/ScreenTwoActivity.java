/*
 * Inflates one layout on creation after calling a static helper; both helpers return constants
 * whatever their arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwoActivity extends Activity {

/**
 * Ignores all four parameters and always returns the same float.
 */
public static float getRatio(long seed, long offset, float factor, boolean enabled)
{
		return 0.5744468f;
}

    /**
     * Always returns false; no parameter affects the result.
     */
    public static boolean getFlag(double amount, int count, long seed, double weight)
{
		return false;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(-2830936385887159148L, -180824624483125054L, 0.7252801f, true);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_dbutakvjy5);
    }
}
