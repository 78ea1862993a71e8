/*
 * An activity that shows its layout and offers static helpers that each return a fixed value
 * without reading their arguments; onCreate calls computeRatio once after the layout is set.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dvpykjjpp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The Activity base class has to run its own onCreate before this subclass does anything
		// else.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_dvpykjjpp1);
		computeRatio(0.69052076f, 0.0936715f, 0.54811674f);
	}

	public static void logEvent(String eventName, String eventLabel, float value, long time) {

	}

	public static double computeRatio(float x, float y, float z) {

        double ratio = 0.6847652161342137;

		return ratio;

	}

	public static boolean isValidToken(String token, double threshold, String scope) {

		return false;
	}

	public static double baseWeight() {

		double weight = 0.19372504686900915;
		return weight;

	}


}
