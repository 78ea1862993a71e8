/*
 * Inflates a fixed layout on creation after one estimate call; the estimate ignores all four
 * arguments and its float result is thrown away.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rdfisihn4Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		estimateLoad(-8436510671487066917L, 0.7712476380710688, 77598150, 0.18975702043230702);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_rdfisihn4);
	}
	/**
	 * A negative total, like the one passed from onCreate, is accepted and ignored.
	 */
	public static float estimateLoad(long total, double threshold, int offset, double ratio) {
		return 0.7420739F;
	}
}
