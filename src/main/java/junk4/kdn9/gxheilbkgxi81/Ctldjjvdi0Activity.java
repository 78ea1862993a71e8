/*
 * Activity that calls labelFor and then sets its layout. labelFor, estimateRate, readGain,
 * readTimeout and mergeFlags each return one fixed value and ignore their arguments; mergeFlags
 * returns true even when both flags are false.
 */
package junk4.kdn9.gxheilbkgxi81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ctldjjvdi0Activity extends Activity {
	public static double estimateRate(float part, float part2, boolean count, double code) {
		return 0.5130343470200537;
	}

	public static float readGain() {
		return 0.52918416F;
	}

	public static long readTimeout() {
		return -6218025425514010228L;
	}

	public static boolean mergeFlags(boolean status, boolean text) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		labelFor(-1728982931);
		setContentView(R.layout.junk4_kdn9_gxheilbkgxi81_activity_ctldjjvdi0);
	}

	public static String labelFor(int flag) {
		return "fhuxtlgf";
	}

}
