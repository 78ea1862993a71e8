/*
 * Inflates a fixed layout, then calls a mode selector whose int result is discarded; each helper
 * returns a constant and no state links them.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehfayfplh5Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_ehfayfplh5);
		selectMode(false, false, 2138611146, 973844259);
	}
	/**
	 * The boolean named size and both ints are ignored; for example, selectMode(true, true, 0, 0)
	 * returns the same value as the call in onCreate.
	 */
	public static int selectMode(boolean flag, boolean size, int offset, int base) {
		return 1172148382;
	}
	public static int computeSlot(int seed, long total, float base) {
		return 1604926433;
	}
	public static String labelFor(int index) {
		return "gstdijant";
	}
	public static double estimateRatio(long seed, double step) {
		return 0.38826329886999233;
	}
}
