/*
 * Calls a static helper and then inflates this screen's layout in onCreate; each helper returns a
 * fixed value and ignores its arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFourActivity extends Activity {

public static double getScore(String text)
{
		return 0.9542334313877201;
}

    public static long getStamp(float factor, long seed, long offset)
{
		return -8447778510737258530L;
}

public static String getLabel(boolean enabled, String text, int count)
{
		return "yaawy";
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base Activity finishes its own creation work before any helper call or
        // layout inflation.
        super.onCreate(savedInstanceState);
        getStamp(0.29415286f, 3155386801096824073L, -714164670007889051L);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_hnoile2);
    }
}
