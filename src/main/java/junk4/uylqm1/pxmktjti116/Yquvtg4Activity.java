/*
 * An activity that calls parseRatio on a fixed string before setting its layout; all three static
 * helpers return constants.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yquvtg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		parseRatio("cbbd");

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_yquvtg4);
	}

	public static float smoothValue(float value) {

        float smoothed = 0.8789846f;

		return smoothed;

	}

	/**
	 * No parsing takes place, so malformed or null text cannot throw here.
	 */
	public static double parseRatio(String text) {

        double ratio = 0.2671518337325943;

		return ratio;

	}

	public static String getLabel() {

        String label = "ghtloqlg";

		return label;

	}


}
