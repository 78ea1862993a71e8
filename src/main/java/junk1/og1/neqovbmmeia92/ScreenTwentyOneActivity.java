/*
 * Calls a flag helper with literal values and then inflates one layout; each static helper returns
 * a constant and reads no fields.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwentyOneActivity extends Activity {

/**
 * Returns false for any count, seed and text.
 */
public static boolean getFlag(int count, long seed, String text)
{
		return false;
}

public static float getRatio()
{
		return 0.12251127f;
}

public static double getScore()
{
		return 0.5184294174939282;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlag(-956978675, 1944454314211265986L, "yajlmkakl");
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_wsxbp3);
    }
}
