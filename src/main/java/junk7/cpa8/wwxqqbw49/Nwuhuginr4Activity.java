/*
 * Activity that sets a layout after calling findOffset; each static helper returns a fixed literal
 * or does nothing, and none keeps state between calls.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwuhuginr4Activity extends Activity {

	public static boolean isAllowed(final int opponents_ammount, String token, boolean retryAllowed, long id) {
		return true;
	}

	public static int measureTicks(boolean enabled, int report, int printValue, float propabilityOfClash) {
		return -522278190;
	}

	/**
	 * Returns the same negative long for any label and points value, including null or negative
	 * inputs, since neither parameter is read.
	 */
	public static long findOffset(String defaultLimits, final int currentPoints) {
		return -7861733721381421745L;
	}

	public static void recordSample(double seconds, long id) {

	}

	public static long sampleTime(String armourName, float propability)
	{
		return 1326283297429792736L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Nwuhuginr4Activity.findOffset("aornstxgjd", -1065545656);
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_nwuhuginr4);
	}

}
