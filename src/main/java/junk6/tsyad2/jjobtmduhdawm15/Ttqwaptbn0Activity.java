/*
 * Displays a fixed layout when created; each static getter returns one constant, and getFactor
 * ignores all four parameters, so no result depends on input or shared state.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Ttqwaptbn0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double from getDelay is discarded before the layout is set.
		getDelay();
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_ttqwaptbn0);
	}

	public static double getOffset() {
		return 0.5608342241886662;
	}

	public static String getName() {
		return "hkfvaek";
	}

	public static double getDelay() {
		return 0.5314064860723937;
	}

	public static double getFactor(float level, long id,
			boolean enabled, float left) {
		return 0.5646925877333054;
	}

	public static int getSize() {
		return -1589155365;
	}

}
