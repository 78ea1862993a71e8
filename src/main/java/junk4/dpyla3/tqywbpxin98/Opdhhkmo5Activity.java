/*
 * Activity that calls one checkFlag overload before inflating its layout and ignores the answer.
 * Java picks among the four overloads by argument types. The single-double call resolves to
 * checkFlag(double), which returns true.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Opdhhkmo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.014393286307081032d);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_opdhhkmo5);
	}
	public static boolean checkFlag() {
		return true;
	}

	public static boolean checkFlag(double sampleDoubleWeight) {
		return true;
	}

	public static void applyStep(String sampleStringLabel,
			float sampleFloatRatio, double sampleDoubleWeight,
			boolean sampleBoolFlag) {
	}

	/**
	 * The only overload that returns false; the start and end values are never compared.
	 */
	public static boolean checkFlag(double sampleDoubleStart,
			double sampleDoubleEnd) {
		return false;
	}

	public static boolean checkFlag(int sampleIntCount,
			double sampleDoubleWeight) {
		return true;
	}
}
