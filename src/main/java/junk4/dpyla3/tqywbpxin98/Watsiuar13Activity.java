/*
 * Activity that calls the two-string computeSampleInt overload before setting its layout; two
 * String arguments match no other signature. Both int overloads, like the other helpers, return
 * constants and read no parameters.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Watsiuar13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleInt("xpa","vcira");
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_watsiuar13);
	}

	public static double computeSampleDouble() {
		return 0.07505247434874096d;
	}

	public static int computeSampleInt(String sampleStringLabel,
			String sampleStringTag) {
		return -728099900;
	}
	public static String provideLabelText(String sampleStringLabel) {
		return "cgrpuvd";
	}

	/**
	 * Returns a different constant from the two-string overload, though neither depends on its
	 * input.
	 */
	public static int computeSampleInt(float sampleFloatRatio,
			String sampleStringLabel, String sampleStringTag,
			float sampleFloatScale) {
		return -645249284;
	}
}
