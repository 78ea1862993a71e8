/*
 * Creation only inflates a fixed layout; the two helpers are not called here, and one does nothing
 * while the other returns a fixed long.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Miftio10Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_miftio10);
	}
	public static void storeSnapshot(long threshold, boolean flag, float value, long timeout) {
		// do nothing
	}
	/**
	 * The boolean named min is not read, nor are the other arguments.
	 */
	public static long pickSeed(long timeout, boolean min, float level, int weight) {
		return 2304531015447081678L;
	}
}
