/*
 * Activity that inflates its layout, then calls a no-argument helper that returns a fixed long and
 * discards it. applyStep is empty and is never called here.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pwyaypwbh11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_pwyaypwbh11);
		computeSampleLong();
	}

	public static void applyStep(long sampleLongStart,
			long sampleLongEnd, boolean sampleBoolFlag,
			long sampleLongStamp) {
	}

	public static long computeSampleLong() {
		return 9067453197040589248l;
	}
}
