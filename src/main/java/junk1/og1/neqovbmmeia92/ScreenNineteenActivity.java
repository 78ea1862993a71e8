/*
 * Calls a label helper with literal numbers before setting the layout; the four static helpers
 * each return one fixed value and share no state.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenNineteenActivity extends Activity {

/**
 * Returns a fixed double; the arguments are never read.
 */
public static double getWeight(double amount, float factor, long seed, int count)
{
	return 0.710434293356553;
}

public static double getScore(long seed, float factor)
{
		return 0.9731128868677906;
}

public static String getLabel(int count, long seed, double amount, long offset)
{
		return "yjfiyt";
}

/**
 * Returns the same negative long on every call.
 */
public static long getStamp()
{
		return -1201000812928002782L;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-238975791, 3631550443351017847L, 0.4099209763430517, -7470083437106817712L);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_tyyhmuo6);
    }
}
