/*
 * Reads a constant level, drops it, then inflates a fixed layout; the joining helper returns one
 * fixed string for any inputs.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ucjoxqgx12Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readLevel();
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_ucjoxqgx12);
	}
	public static int readLevel() {
		return -1619837639;
	}
	/**
	 * None of the four inputs reach the result, so a null tag or label gives the same string.
	 */
	public static String joinNames(float value, long seed, String tag, String label) {
		return "krfbmeeokn";
	}
}
