/*
 * Sets a fixed layout on creation after one helper call whose result is discarded; every static
 * member returns a constant or does nothing, independent of its arguments.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fepubbgn6Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		formatText("xbfhcx", true);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_fepubbgn6);
	}
	public static int countItems() {
		return -1148667358;
	}
	/**
	 * Empty body, so calling it with any arguments has no effect.
	 */
	public static void applyOptions(int level, boolean enable, boolean flag, int index) {
		// do nothing
	}
	public static String formatText(String source, boolean enable) {
		return "jpvi";
	}
	public static boolean isReady() {
		return true;
	}
	public static int readLimit() {
		return -1404290994;
	}
}
