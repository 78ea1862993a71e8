/*
 * Calls a stamp helper with a literal string and long, then shows the layout; the value helpers
 * return constants and the run helpers return at once.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSeventeenActivity extends Activity {

public static long getStamp(String text, long seed)
{
		return -6626309624122353089L;
}

public static void runStep(long seed, long offset)
{
}

public static void runTask(int count, int index, String text, String key)
{
}

/**
 * Returns the same negative int whatever count, amount and weight are.
 */
public static int getCount(int count, double amount, double weight)
{
	return -1618816894;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp("ixo", 5247810705898263664L);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_tcodpwa2);
    }
}
