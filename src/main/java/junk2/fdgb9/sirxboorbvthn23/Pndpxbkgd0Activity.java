/*
 * Creation only inflates a fixed layout; the three static helpers are not called here, and each
 * returns a constant regardless of its arguments.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pndpxbkgd0Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_pndpxbkgd0);
	}
	public static float readOpacity(boolean size) {
		return 0.47242755F;
	}
	public static float readWeight(String title, boolean min, long seed) {
		return 0.78106725F;
	}
	/**
	 * The result does not scale with limit, step or level, so doubling any of them changes
	 * nothing.
	 */
	public static double scaleOffset(double limit, float threshold, double step, long level) {
		return 0.1700170796941589;
	}
}
