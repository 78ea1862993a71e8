/*
 * Inflates a fixed layout on creation after a describe call whose constant string is discarded; no
 * state is kept.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxcsgqq7Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		describeValue(0.13140742690792118);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_sxcsgqq7);
	}
	public static String describeValue(double weight) {
		return "dlfhmm";
	}
	/**
	 * Returns a constant value, and no counter is incremented between calls.
	 */
	public static int readCounter() {
		return -1791575755;
	}
}
