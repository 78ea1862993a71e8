/*
 * Inflates a fixed layout after calling a notice helper with an empty body, so nothing is
 * displayed beyond the layout; the other helpers return constants.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knfcpku11Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		showNotice("btmcnmaie", true);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_knfcpku11);
	}
	public static void showNotice(String text, boolean flag) {
		// do nothing
	}
	public static float readAlpha() {
		return 0.31532753F;
	}
	/**
	 * Always false, even when text and pattern are equal strings.
	 */
	public static boolean matchPattern(String text, double score, boolean flag, String pattern) {
		return false;
	}
	public static int sumTotal(int base, double scale, long total, long count) {
		return -867978933;
	}
}
