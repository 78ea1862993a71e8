/*
 * On creation, calls a label helper with literal arguments and then inflates the layout; all four
 * helpers ignore their parameters.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenEighteenActivity extends Activity {

public static String getLabel(float factor, String text, int count, double amount)
{
		return "knalawt";
}

/**
 * Returns a fixed double for every combination of inputs.
 */
public static double getScore(boolean enabled, int count, double amount)
{
		return 0.4943534918815333;
}

public static void runStep(int count)
{
}

/**
 * Returns the same string for any enabled, strict and count.
 */
public static String getTag(boolean enabled, boolean strict, int count)
{
	return "dukbavb";
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.2231726f, "dwbhrlaot", 82478235, 0.9400749815305741);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_tqueovt9);
    }
}
