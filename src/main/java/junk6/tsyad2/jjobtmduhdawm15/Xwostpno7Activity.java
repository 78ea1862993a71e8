/*
 * Inflates one fixed layout on creation after calling getOpacity, whose constant result is
 * discarded.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Xwostpno7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity(-740243268719887562L);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_xwostpno7);
	}

	/**
	 * Returns the same value for any left, including zero or negative inputs.
	 */
	public static float getOpacity(long left) {
		return 0.6234365f;
	}

}
