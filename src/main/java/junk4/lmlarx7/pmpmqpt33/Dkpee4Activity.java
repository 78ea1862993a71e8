/*
 * Activity that calls readSpeed, a constant float, and then sets its layout; adjustLevel has an
 * empty body and changes nothing.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkpee4Activity extends Activity {
	public static void adjustLevel(float factor, boolean code) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readSpeed();
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_dkpee4);
	}

	public static float readSpeed() {
		return 0.4836675F;
	}

}
