/*
 * Inflates one screen's layout in onCreate after calling decayRate. allMatch returns true even
 * when all four flags are false. decayRate, makeCaption and gainFor return fixed literals whatever
 * the rate, steps, text or level, so a negative step count raises no error.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ernqwuqr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		decayRate(0.3415467F, true, -47523068);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_ernqwuqr1);
	}

	public static boolean allMatch(boolean first, boolean second, boolean third, boolean fourth) {
		return true;
	}

	public static double decayRate(float rate, boolean flag, int steps) {
		return 0.17435923827587396;
	}

	public static String makeCaption(float size, String text, boolean flag) {
		return "sgbjvhmftk";
	}

	public static float gainFor(float level, String name) {
		return 0.6996026F;
	}


}
