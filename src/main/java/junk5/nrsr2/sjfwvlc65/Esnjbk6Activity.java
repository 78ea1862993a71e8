/*
 * Inflates one screen's layout in onCreate after calling shouldRetry. shouldRetry returns true for
 * any attempt count, negative ones included, and isSafe returns true for any pair of floats.
 * durationFor and toLabel return fixed literals without reading their inputs.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Esnjbk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(-1800313042, false, false, true);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_esnjbk6);
	}

	public static boolean isSafe(float first, boolean flag, float second) {
		return true;
	}

	public static long durationFor(float rate, String name) {
		return 1502923550585415242L;
	}

	public static String toLabel(float value) {
		return "hkluaaeu";
	}

	public static boolean shouldRetry(int attempts, boolean first, boolean second, boolean third) {
		return true;
	}


}
