/*
 * Calls a ratio helper with literal arguments, then inflates this screen's layout; the three
 * helpers return fixed values.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwentyThreeActivity extends Activity {

public static boolean getFlag(int count, float factor, long seed, int index)
{
	return false;
}

/**
 * Returns the same small positive float for any combination of the four arguments.
 */
public static float getRatio(boolean enabled, long seed, int count, boolean strict)
{
	return 0.013918281f;
}

public static boolean getToggle()
{
	return true;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(true, -9052933309850709793L, -1386135742, true);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_xqdqvvjf1);
    }
}
