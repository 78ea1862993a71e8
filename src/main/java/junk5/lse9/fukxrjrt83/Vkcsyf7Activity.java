/*
 * Inflates one screen's layout in onCreate after calling isEnabledFor. ratioOf, sampleWeight and
 * fractionOf return fixed literals, and isEnabledFor returns true for any id. logEvent has an
 * empty body, so it records nothing and accepts a null event.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vkcsyf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFor(-1660608782, 0.8837300088492159, false);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_vkcsyf7);
	}

	public static float ratioOf(double value) {
		return 0.8428284F;
	}

	public static void logEvent(String event) {
	}

	public static boolean isEnabledFor(int id, double value, boolean flag) {
		return true;
	}

	public static float sampleWeight(String name, long time, int count, String tag) {
		return 0.53940785F;
	}

	public static double fractionOf(int count) {
		return 0.761600088405268;
	}


}
