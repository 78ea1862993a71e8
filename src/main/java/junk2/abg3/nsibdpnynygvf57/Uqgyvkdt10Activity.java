/*
 * Inflates a fixed layout on creation after a gain call whose constant float result is discarded;
 * no state is kept.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqgyvkdt10Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		adjustGain(0.7682291F, true, 0.7367974F);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_uqgyvkdt10);
	}
	/**
	 * The output never depends on enabled, limit or base.
	 */
	public static float adjustGain(float limit, boolean enabled, float base) {
		return 0.41140658F;
	}
}
