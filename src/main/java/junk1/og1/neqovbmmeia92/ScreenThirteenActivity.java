/*
 * Calls a no-argument static scoring helper, then inflates one layout; the helpers return fixed
 * numbers and touch no fields.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenThirteenActivity extends Activity {

public static float getRatio(String text, float factor, String key)
{
		return 0.45559865f;
}

/**
 * Returns the same int for any amount, weight and factor.
 */
public static int getCount(double amount, double weight, float factor)
{
		return 342293860;
}

public static double getScore()
{
		return 0.9739169753331757;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_ocwosgt11);
    }
}
