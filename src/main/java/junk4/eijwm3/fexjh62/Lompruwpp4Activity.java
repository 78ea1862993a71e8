/*
 * Activity that calls checkFlag with a boolean, an int and a long, discards the false result, and
 * inflates its layout. applyStep is empty and provideLabelText returns a fixed string; neither is
 * called here.
 */
package junk4.eijwm3.fexjh62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lompruwpp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(false, -698463954, -5854894607926862176l);
		setContentView(R.layout.junk4_eijwm3_fexjh62_activity_lompruwpp4);
	}

	public static boolean checkFlag(boolean sampleBoolFlag,
			int sampleIntCount, long sampleLongStamp) {
		return false;
	}

	public static void applyStep(double sampleDoubleWeight,
			float sampleFloatRatio, int sampleIntCount, int sampleIntIndex) {
	}

	/**
	 * A null label is accepted, since it is never read.
	 */
	public static String provideLabelText(String sampleStringLabel,
			int sampleIntCount, boolean sampleBoolFlag) {
		return "pmlywii";
	}
}
