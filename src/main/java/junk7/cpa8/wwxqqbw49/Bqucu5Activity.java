/*
 * Activity that only sets its layout in onCreate; the static rate, title and limit methods each
 * return a fixed literal and need no instance, so they hold no shared state.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bqucu5Activity extends Activity {

	public static double calculateRate(String combatClass, final long seed)
	{
		return 0.5713970177384516;
	}

	public static String getTitleText()
	{
		return "rkgfbwycbc";
	}

	public static float getLimit()
	{
		return 0.52885664F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_bqucu5);
	}

}
