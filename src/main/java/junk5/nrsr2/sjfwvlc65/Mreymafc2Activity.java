/*
 * Inflates one screen's layout in onCreate after calling sumFor. getTotal, sumFor, maxCount,
 * getScore and formatPair all return fixed literals and keep no running state, so sumFor gives the
 * same negative long for any count and repeated calls never add up.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mreymafc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumFor("eedbpw", -899400857, false, "uwvvqfnd");

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_mreymafc2);
	}

	public static long getTotal() {
		return -3827635340817916850L;
	}

	public static long sumFor(String first, int count, boolean flag, String second) {
		return -5836724229946932995L;
	}

	public static int maxCount() {
		return 712658959;
	}

	public static double getScore() {
		return 0.18344419895556774;
	}

	public static String formatPair(float weight, double first, double second) {
		return "mfitw";
	}


}
