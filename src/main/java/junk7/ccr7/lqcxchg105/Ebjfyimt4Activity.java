/*
 * Activity that shows a single layout and carries static helpers, each returning a fixed literal
 * whatever arguments it is given.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ebjfyimt4Activity extends Activity {

	public static double getWeight()
	{
		return 0.7128434875685749;
	}

	public static double measureValue(final float first, long seed, final long second, String opt) {
		return 0.3054707537003434;
	}

	public static float ratioOf(String first, String second) {
		return 0.20481777F;
	}

	public static int computeCode(final float targetRatio, final boolean ordered)
	{
		return 1145605593;
	}

	public static boolean applyConfig(final long seed, final String key, final double propability)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_ebjfyimt4);

		// This is called after setContentView. applyConfig ignores its seed, key and ratio and
		// always returns true, so the layout is already set and nothing here changes it.
		Ebjfyimt4Activity.applyConfig(2844023870598185848L, "eofrmwhhhn", 0.9319051913460752);
	}
}
