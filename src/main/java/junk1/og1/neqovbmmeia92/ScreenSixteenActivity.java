/*
 * Calls a no-argument ratio helper, then inflates this screen's layout; both helpers return fixed
 * values.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSixteenActivity extends Activity {

/**
 * Returns the same double for any text and count.
 */
public static double getScore(String text, int count)
{
		return 0.16219838163340772;
}

public static float getRatio()
{
		return 0.9733995f;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_skdejvliv7);
    }
}
