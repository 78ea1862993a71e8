/*
 * Activity whose onCreate calls computeSampleInt with a long, a string and two floats, ignores the
 * fixed int it returns, then sets the layout. The other helpers are unused here and return
 * constants without reading their arguments.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qdsmmk10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleInt(814254214576856904l, "ibc", 0.100880384f, 0.32821345f);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_qdsmmk10);
	}

	public static String provideLabelText(String sampleStringLabel,
			float sampleFloatRatio) {
		return "apsgovj";
	}

	public static int computeSampleInt(long sampleLongStamp,
			String sampleStringLabel, float sampleFloatRatio,
			float sampleFloatScale) {
		return 1741442477;
	}

	public static float computeSampleFloat() {
		return 0.12845159f;
	}

	/**
	 * Always false, whatever count and stamp are passed.
	 */
	public static boolean checkFlag(int sampleIntCount, long sampleLongStamp) {
		return false;
	}
}
