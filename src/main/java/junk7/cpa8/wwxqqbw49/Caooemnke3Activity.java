/*
 * Activity that sets its layout and then calls describeMode; every static helper returns a literal
 * or does nothing, whatever its arguments.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Caooemnke3Activity extends Activity {

	public static String describeMode(final int a, final float b, final int c) {
		return "rlm";
	}

	public static boolean checkRange(double factor, String description)
	{
		return true;
	}

	public static boolean shouldRetry(final float factor, final int numRetries)
	{
		return true;
	}

	/**
	 * The body is empty: the seconds value is accepted and discarded, so calling it has no effect.
	 */
	public static void resetTimer(double seconds) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_caooemnke3);
		Caooemnke3Activity.describeMode(-53508268, 0.48883307F, 1111271147);
	}

}
