/*
 * Activity that displays one layout; its static helpers return constants without reading their
 * arguments.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dlliertl5Activity extends Activity {

	public static boolean checkFlags(final boolean useTrash, final int likeRatio, final boolean mersenneTwister) {
		return true;
	}

	public static boolean isReady(long value, double ratio) {
		return false;
	}

	public static double computeScale()
	{
		return 0.36179082017674924;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This runs before setContentView but only returns a constant, so the order has no effect
		// on the layout.
		Dlliertl5Activity.computeScale();

		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_dlliertl5);
	}
}
