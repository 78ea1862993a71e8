/*
 * Inflates a fixed layout on creation after a delta computation whose constant double result is
 * discarded; no state is kept.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxxhdwoy9Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeDelta(0.22791369545017848, "domyjlcacm", 7657762153278724212L, true);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_oxxhdwoy9);
	}
	/**
	 * The boolean named size and all other inputs are ignored.
	 */
	public static double computeDelta(double threshold, String tag, long level, boolean size) {
		return 0.7213097722062659;
	}
}
