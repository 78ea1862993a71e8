/*
 * Activity whose onCreate calls one constant-returning helper, drops the result, then inflates its
 * layout. The other static helpers are never called from this class. Each returns a fixed value
 * whatever the input, and applyStep has an empty body.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kcsrvnfne0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleLong(false, 0.11177784f, "jnbvlapgt", "viqcvngfq");
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_kcsrvnfne0);
	}
	/**
	 * A null string is accepted, since neither string argument is dereferenced.
	 */
	public static long computeSampleLong(boolean sampleBoolFlag,
			float sampleFloatRatio, String sampleStringLabel,
			String sampleStringTag) {
		return 5000880152394030639l;
	}

	public static float computeSampleFloat(int sampleIntCount) {
		return 0.1513694f;
	}
	/**
	 * Empty body, so calling it has no side effects.
	 */
	public static void applyStep(int sampleIntCount,
			double sampleDoubleWeight) {
	}

	public static int computeSampleInt(boolean sampleBoolFlag,
			long sampleLongStamp, float sampleFloatRatio,
			double sampleDoubleWeight) {
		return 710931740;
	}

	public static double computeSampleDouble() {
		return 0.538840427161477d;
	}
}
