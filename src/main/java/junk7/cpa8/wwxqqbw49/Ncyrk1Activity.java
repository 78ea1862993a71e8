/*
 * Activity that calls notifyChange before setting its layout; the helpers either return a fixed
 * long or have empty bodies.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ncyrk1Activity extends Activity {

	public static long computeDuration(String pattern, double ratio, final long id, final float factor)
	{
		return -5674747907202704351L;
	}

	public static void updateSpeed(final double factor, final boolean reEnable)
	{

	}

	public static void notifyChange(final long id, final boolean reEnable, final float factor)
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// notifyChange has an empty body, so calling it before setContentView changes nothing
		// about how the activity is created.
		Ncyrk1Activity.notifyChange(-6208515222220719280L, true, 0.86435974F);
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_ncyrk1);
	}

}
