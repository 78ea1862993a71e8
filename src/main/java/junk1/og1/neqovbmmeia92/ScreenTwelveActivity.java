/*
 * Creates a screen that calls one static flag helper with literal arguments and then shows its
 * layout; the four helpers each return a constant.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwelveActivity extends Activity {

/**
 * Returns true even when enabled and strict are both false, as in the call from onCreate.
 */
public static boolean getFlag(String text, boolean enabled, boolean strict)
{
	return true;
}

public static double getScore(double amount, float factor, boolean enabled)
{
		return 0.997338577590648;
}

public static boolean getToggle(long seed, float factor, float weight, boolean enabled)
{
		return true;
}

public static long getStamp()
{
		return 6808932901116409357L;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlag("lhqunfrgjw", false, false);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_logjvteek8);
    }
}
