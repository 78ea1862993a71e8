/*
 * Inflates a fixed layout on creation after reading a constant timestamp that is then dropped; no
 * clock is consulted and nothing is stored.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxxkux0Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readTimestamp();
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_mxxkux0);
	}
	/**
	 * Returns a constant, and limit is never checked against offset.
	 */
	public static double scoreRatio(long base, String name, int offset, int limit) {
		return 0.6564395813252399;
	}
	public static long readTimestamp() {
		return 1010385903486448631L;
	}
}
