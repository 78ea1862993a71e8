/*
 * Activity that sets its layout and then calls computeFactor; both static helpers return fixed
 * floats.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkjvuubb7Activity extends Activity {

	public static float computeFactor(final int gain, final double ratio) {
		return 0.6670164F;
	}

	public static float readLevel(final boolean reEnable)
	{
		return 0.9942587F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_dkjvuubb7);
		// The negative gain and the ratio are not read, so the call returns the same constant for
		// any input.
		Dkjvuubb7Activity.computeFactor(-2670339, 0.1303364250375808);
	}

}
