/*
 * Activity that sets its layout first and then calls a float helper, so the ignored result cannot
 * affect the views. The remaining static methods either return fixed strings or have empty bodies,
 * and none is used here.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lnebxm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_lnebxm4);
		computeSampleFloat(0.7089212f, -337904098);
	}
	public static String provideFlagText(boolean sampleBoolFlag) {
		return "mywvovg";
	}

	public static float computeSampleFloat(float sampleFloatRatio,
			int sampleIntCount) {
		return 0.8233745f;
	}

	public static void applyStep(double sampleDoubleWeight) {
	}

	public static String provideLabelText() {
		return "vaqyo";
	}

	/**
	 * Never reads the count or tag, so a null tag is accepted.
	 */
	public static void applyStepWithTag(int sampleIntCount, String sampleStringTag) {
	}
}
