/*
 * Inflates a fixed layout on creation after a blend call whose float result is dropped; the
 * remaining helpers return constants or do nothing, whatever their arguments.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkoyld12Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		blendValue(456565020, 1008105299, 0.55764854F);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_dkoyld12);
	}
	public static int countMatches(double factor, String prefix, String to) {
		return -789929989;
	}
	/**
	 * Empty body; nothing is written anywhere, even with a null detail.
	 */
	public static void logEvent(float rate, int count, double delta, String detail) {
		// do nothing
	}
	public static float blendValue(int seed, int size, float step) {
		return 0.12975734F;
	}
	/**
	 * Returns true even when count is zero or negative.
	 */
	public static boolean shouldRetry(boolean flag, int count, boolean enable) {
		return true;
	}
}
