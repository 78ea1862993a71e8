/*
 * Runs a static step helper and then inflates the screen's layout when the Activity is created.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenEightActivity extends Activity {

/**
 * Always false, whatever count, index and amount are.
 */
public static boolean getFlag(int count, int index, double amount)
{
		return false;
}

public static void runStep(float factor, int count)
{
}

/**
 * Returns the same string for every pair of amounts.
 */
public static String getLabel(double amount, double weight)
{
		return "elpvjt";
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runStep(0.07192361f, 258625298);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_xfewyckw6);
    }
}
