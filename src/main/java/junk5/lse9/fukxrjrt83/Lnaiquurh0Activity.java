/*
 * Inflates one screen's layout in onCreate after calling isWithinRange. isWithinRange and
 * checkThreshold return true for every input, even NaN or low and high bounds given in reverse
 * order, and estimateRate returns one fixed double. None of them reads its parameters.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lnaiquurh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinRange(0.6967243519096605, true);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_lnaiquurh0);
	}

	public static double estimateRate(boolean first, boolean second, int count, long time) {
		return 0.030884821721428923;
	}

	public static boolean isWithinRange(double value, boolean inclusive) {
		return true;
	}

	public static boolean checkThreshold(long time, boolean flag, double low, double high) {
		return true;
	}


}
