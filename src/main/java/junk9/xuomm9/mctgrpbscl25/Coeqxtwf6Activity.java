/*
 * Activity that shows its own layout on creation and then calls a static helper whose result is
 * discarded. Every helper here returns a fixed constant, whatever arguments it gets.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Coeqxtwf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_coeqxtwf6);
		computeRatio(0.18719292f, -3926758156869196337l);
	}

	public static double computeRatio(float threshold, long seed) {
		return 0.402463348065323d;
	}

	public static long computeOffset(int margin) {
		return -6085128815401451172l;
	}

	public static int computeCount(boolean cached, float weight, int limit) {
		return -2063658278;
	}
}
