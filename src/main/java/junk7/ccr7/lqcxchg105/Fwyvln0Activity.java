/*
 * Activity that displays one layout after a call to isEnabled.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwyvln0Activity extends Activity {

	public static boolean isEnabled(final float ratio)
	{
		// Always false: the numerator is smaller than the denominator, giving about 0.89, and the
		// ratio argument is not read.
		return 170116875155126.5 / 191662719776730.22 > 1.0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fwyvln0Activity.isEnabled(0.8869719F);

		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_fwyvln0);
	}

}
