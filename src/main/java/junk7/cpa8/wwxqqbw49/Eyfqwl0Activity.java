/*
 * Activity that sets its layout, then calls lookupWeight; the other helpers are empty or return a
 * fixed false.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eyfqwl0Activity extends Activity {

	public static float lookupWeight(String text)
	{
		return 0.53108644F;
	}

	/**
	 * Neither seed nor token is stored; the method body is empty, as is logEvent below, so no
	 * state is saved between calls.
	 */
	public static void saveState(final long seed, String token)
	{

	}

	public static void logEvent(final boolean enable, String token)
	{

	}

	public static boolean matchPattern(String first, int second, double factor, double targetFactor)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_eyfqwl0);
		Eyfqwl0Activity.lookupWeight("kkqpsbnarb");
	}

}
