/*
 * Sets one layout when created and then calls a flag helper with literal longs and strings; every
 * static helper here returns a constant.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFourteenActivity extends Activity {

public static long getStamp()
{
		return 6521176547216671313L;
}

/**
 * Returns false for any inputs; neither string is read, so null would not fail.
 */
public static boolean getFlag(long seed, String text, long offset, String key)
{
		return false;
}

public static float getRatio()
{
	return 0.39877486f;
}

public static String getLabel()
{
		return "reaivvp";
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_pajpsxlu0);
        getFlag(-2873225750752099016L, "xxmwqleegb", -1858765276022246763L, "itsvat");
    }
}
