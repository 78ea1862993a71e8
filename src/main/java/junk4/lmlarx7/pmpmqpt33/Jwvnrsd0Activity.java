/*
 * Activity that calls applyCurve with four numbers and then sets its layout; applyCurve has an
 * empty body, and getCaption always returns the same string.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwvnrsd0Activity extends Activity {
	public static void applyCurve(float key, float text, float value, double flag) {
	}

	public static String getCaption() {
		return "jwaur";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyCurve(0.22460645F, 0.09630668F, 0.89409894F, 0.4193893217141875);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_jwvnrsd0);
	}
}
