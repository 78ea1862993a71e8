/*
 * Activity that sets its layout, then calls an int helper that ignores its double and int
 * arguments and returns a constant, which is discarded.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvqnx12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_tvqnx12);
		computeSampleInt(0.915506925862993d, -514995074);
	}

	public static int computeSampleInt(double sampleDoubleWeight,
			int sampleIntCount) {
		return 1853057635;
	}
}
