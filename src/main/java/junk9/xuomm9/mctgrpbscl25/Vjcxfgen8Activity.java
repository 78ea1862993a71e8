/*
 * Activity that calls formatLabel, discards the string, and then inflates its layout. The
 * formatting helpers return fixed strings and computeMultiplier returns a fixed double, so no
 * argument changes what any of them returns.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vjcxfgen8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.402890910851596d, false);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_vjcxfgen8);
	}

	public static String formatLabel(double score, boolean active) {
		return "vop";
	}

	public static String formatTitle(long limit, String separator) {
		return "ltt";
	}

	public static double computeMultiplier(double input, boolean verbose) {
		return 0.7822660166126345d;
	}
}
