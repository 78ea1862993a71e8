/*
 * Activity that only inflates its layout; onCreate calls none of the static helpers. The two
 * computeSampleLong overloads are told apart by argument types, but both return fixed values
 * unrelated to their inputs.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mmfckxdw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_mmfckxdw1);
	}

	public static long computeSampleLong(double sampleDoubleWeight,
			boolean sampleBoolFlag, float sampleFloatRatio,
			int sampleIntCount) {
		return -3384687467452129181l;
	}

	public static double computeSampleDouble(int sampleIntCount) {
		return 0.0715982459942105d;
	}

	/**
	 * A null label is accepted because it is never read.
	 */
	public static int computeSampleInt(int sampleIntCount,
			String sampleStringLabel, boolean sampleBoolFlag) {
		return -715332272;
	}

	public static long computeSampleLong(boolean sampleBoolFlag,
			float sampleFloatRatio, int sampleIntCount, int sampleIntIndex) {
		return 8198530473142974147l;
	}
}
