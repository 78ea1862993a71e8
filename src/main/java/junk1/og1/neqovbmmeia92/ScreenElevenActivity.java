/*
 * Calls a static step helper and then inflates this screen's layout in onCreate; neither helper
 * keeps any state.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenElevenActivity extends Activity {

/**
 * Always true; none of the three arguments is consulted.
 */
public static boolean getFlag(int count, long seed, boolean enabled)
{
		return true;
}

public static void runStep(float factor)
{
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runStep(0.2239654f);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_gtupiqpol10);
    }
}
