/*
 * Calls a static toggle helper, then sets the content view; all three helpers return fixed values
 * no matter what they receive.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSevenActivity extends Activity {

public static long getStamp(int count, String text, boolean enabled, double amount)
{
		return -5813250182464297057L;
}

/**
 * Returns true without reading text or key, so null arguments are accepted.
 */
public static boolean getFlag(String text, String key, int count)
{
		return true;
}

/**
 * Returns true for both true and false input.
 */
public static boolean getToggle(boolean enabled)
{
	return true;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToggle(true);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_iuombso1);
    }
}
