/*
 * Sets the layout first and then calls a static helper; the order has no visible effect because
 * every helper returns a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTenActivity extends Activity {

public static String getLabel()
{
		return "nimq";
}

/**
 * Returns a fixed positive int; amount, count and text do not affect it.
 */
public static int getCount(double amount, int count, String text)
{
	return 882612276;
}

public static double getScore(double amount, String text)
{
		return 0.8033297016682953;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_xhajxtg8);
        getLabel();
    }
}
