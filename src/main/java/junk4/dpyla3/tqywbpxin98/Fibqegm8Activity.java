/*
 * Activity that shows one layout. onCreate first calls a static helper that ignores all four
 * arguments and always returns the same string, then drops that string.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fibqegm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provideTagText(2093410487, 0.24395376f, -604116704, 0.9396875245827258d);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_fibqegm8);
	}
	/**
	 * Any int, float or double input, negative or NaN included, gives the same string.
	 */
	public static String provideTagText(int sampleIntCount,
			float sampleFloatRatio, int sampleIntIndex,
			double sampleDoubleWeight) {
		return "fbwmsdgctf";
	}
}
