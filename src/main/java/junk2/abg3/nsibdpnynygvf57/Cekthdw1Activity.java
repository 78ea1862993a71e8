/*
 * Inflates a fixed layout on creation, then calls a helper whose constant string result is
 * dropped; there are no fields or shared state.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cekthdw1Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_cekthdw1);
		buildLabel("accgdge", 0.014739628138997096);
	}
	/**
	 * Returns true for every input, including a null prefix.
	 */
	public static boolean checkFlag(int seed, String prefix, float levelA, float levelB) {
		return true;
	}
	public static long computeToken(boolean value, double offset, float level, boolean flag) {
		return -4500615682065169622L;
	}
	/**
	 * Never reads tag, so a null tag causes no exception.
	 */
	public static String buildLabel(String tag, double ratio) {
		return "lrnsdg";
	}
}
