/*
 * Inflates a fixed layout, then runs a bounds check whose result is discarded; the check has no
 * side effects, so swapping the two steps changes nothing.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vidflum9Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_vidflum9);
		isWithinBounds(0.21641633777516622, 413572755, 0.50760865F, 0.08332663727357881);
	}
	/**
	 * Always false, regardless of rate, timeout, base or scale.
	 */
	public static boolean isWithinBounds(double rate, int timeout, float base, double scale) {
		return false;
	}
	public static int readOffset() {
		return -914705284;
	}
}
