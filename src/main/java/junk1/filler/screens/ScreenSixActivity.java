/*
 * Shows one layout on creation after calling a static helper that returns a fixed int.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSixActivity extends Activity {

public static int getCount()
{
		return -1391075473;
}

/**
 * Returns the same float for any amount, including NaN or infinity.
 */
public static float getRatio(double amount)
{
		return 0.9037121f;
}

public static void runStep(float factor)
{
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_inmbu9);
    }
}
