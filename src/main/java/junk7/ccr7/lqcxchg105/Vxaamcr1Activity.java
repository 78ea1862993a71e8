/*
 * Activity that sets a single layout on creation after calling buildTag.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxaamcr1Activity extends Activity {

	/**
	 * Returns the same string literal for every combination of flag, label and numbers; no
	 * argument is read.
	 */
	public static String buildTag(final boolean groupnamesonly, String groupLabel, final int a, final double b)
	{
		return "myovovvhb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Vxaamcr1Activity.buildTag(true, "xrdadca", 1839596419, 0.07954896279029056);
		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_vxaamcr1);
	}

}
