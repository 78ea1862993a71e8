/*
 * Inflates one fixed layout on creation; the static helpers return constants whatever their
 * arguments, so no state is kept between calls.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aqlswmk2Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The returned float is discarded and the call has no side effects.
		readRatio(1818178761);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_aqlswmk2);
	}
	public static int resolveCode(int length, float factor) {
		return 1069823777;
	}
	public static float readRatio(int offset) {
		return 0.52812403F;
	}
}
