/*
 * Activity that calls the no-argument computeSampleFloat, ignores its constant, then inflates the
 * layout. The second computeSampleFloat overload returns a different constant without using its
 * string or its start and end values. The other helpers are empty or constant and unused here.
 */
package junk4.eijwm3.fexjh62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfhjrinwn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleFloat();
		setContentView(R.layout.junk4_eijwm3_fexjh62_activity_sfhjrinwn3);
	}


	public static boolean checkFlag(float sampleFloatRatio,
			boolean sampleBoolFlag, boolean sampleBoolVisible,
			String sampleStringTag) {
		return false;
	}

	public static float computeSampleFloat() {
		return 0.7478747f;
	}

	/**
	 * The start and end values are never compared, so a start above the end is not rejected.
	 */
	public static float computeSampleFloat(String sampleStringLabel,
			double sampleDoubleStart, double sampleDoubleEnd) {
		return 0.73686457f;
	}

	public static void applyStep(int sampleIntCount) {
	}

	public static double computeSampleDouble(boolean sampleBoolFlag,
			int sampleIntCount) {
		return 0.9970735370702226d;
	}
}
