/*
 * Calls a label helper with literal numbers, then sets the content view; value helpers return
 * constants while the step and task helpers return immediately.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwentyTwoActivity extends Activity {

public static boolean getToggle()
{
	return true;
}

/**
 * Returns true for either value of enabled.
 */
public static boolean getFlag(boolean enabled)
{
		return true;
}

public static void runStep(double amount)
{
}

/**
 * Returns the same string for any count, seed and amount.
 */
public static String getLabel(int count, long seed, double amount)
{
	return "lsgvwoh";
}

public static void runTask(boolean enabled)
{
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-1322019829, -1309702367979469457L, 0.618270264712871);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_wyxsqfa12);
    }
}
