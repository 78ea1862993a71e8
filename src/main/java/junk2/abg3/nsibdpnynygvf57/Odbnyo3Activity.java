/*
 * Creation only inflates a fixed layout; the static helpers are not called here, and each returns
 * a constant or does nothing, ignoring its arguments.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Odbnyo3Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_odbnyo3);
	}
	/**
	 * Empty body; the timeout is neither waited on nor validated, so negative values pass
	 * silently.
	 */
	public static void clearBuffer(long timeout) {
		// do nothing
	}
	public static String buildMessage(String title, double weight, float level, String detail) {
		return "exkri";
	}
	public static long computeSeed(double threshold, String label, double score) {
		return 8492125590425353724L;
	}
	public static long pickDuration(boolean flag) {
		return 2542395073702388351L;
	}
}
