/*
 * Inflates one screen's layout in onCreate after calling countItems. measureValue and countItems
 * return fixed literals whatever they receive, and reset and recordPoint have empty bodies. The
 * class has no fields, so no call affects any later one.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxjncby3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(0.85276115F, "pkocotkoix", true, 1994736916);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_jxjncby3);
	}

	public static double measureValue(float factor, int count, long time) {
		return 0.8414825100165132;
	}

	public static int countItems(float factor, String label, boolean flag, int limit) {
		return 1023067161;
	}

	public static void reset() {
	}

	public static void recordPoint(double x, double y, long time) {
	}


}
