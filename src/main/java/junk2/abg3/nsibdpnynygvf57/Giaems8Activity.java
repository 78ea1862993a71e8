/*
 * Inflates a fixed layout on creation; the one helper called beforehand has an empty body, so the
 * call order has no observable effect.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giaems8Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyDelay(false, 8221980640166206162L);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_giaems8);
	}
	/**
	 * Returns the same float for any key, null included.
	 */
	public static float measureWeight(String key, boolean flag) {
		return 0.7629803F;
	}
	public static void applyDelay(boolean flag, long duration) {
		// do nothing
	}
}
