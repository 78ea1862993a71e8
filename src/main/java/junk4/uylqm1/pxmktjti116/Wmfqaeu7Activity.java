/*
 * An activity that calls currentTimestamp and then inflates its layout.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wmfqaeu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

currentTimestamp();

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_wmfqaeu7);
	}

	/**
	 * Returns a stored constant instead of reading a clock, so repeated calls give the same value.
	 */
	public static long currentTimestamp() {

        long timestamp = 3651841676758558627L;

		return timestamp;

	}


}
