/*
 * Inflates one layout when created, after calling a static helper that takes no arguments and
 * returns a constant double.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFiveActivity extends Activity {

/**
 * Returns the same int regardless of the factor or text passed in.
 */
public static int getCount(float factor, String text)
{
		return -42872946;
}

public static float getRatio(String text, long seed, int count, int index)
{
		return 0.7534557f;
}

public static double getScore()
{
		return 0.07584012873857915;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_hqavmu7);
    }
}
