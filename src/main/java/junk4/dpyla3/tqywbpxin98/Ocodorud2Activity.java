/*
 * Activity that sets its layout and then calls checkFlag, whose answer is always false and is
 * dropped. The other helpers ignore their parameters: applyStep has an empty body and the
 * remaining two return fixed values.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ocodorud2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_ocodorud2);
		checkFlag("yadi");
	}
	/**
	 * Always false for any label, null included, since the argument is unused.
	 */
	public static boolean checkFlag(String sampleStringLabel) {
		return false;
	}

	public static void applyStep(float sampleFloatRatio,
			double sampleDoubleWeight, float sampleFloatScale,
			long sampleLongStamp) {
	}

	public static double computeSampleDouble() {
		return 0.0946499704212036d;
	}

	public static String provideLabelText(float sampleFloatRatio,
			long sampleLongStamp, float sampleFloatScale) {
		return "xoxoualk";
	}
}
