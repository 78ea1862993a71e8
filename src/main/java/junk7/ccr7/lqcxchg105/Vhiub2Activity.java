/*
 * Activity that shows one layout; its static helpers return fixed values and ignore every
 * argument.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhiub2Activity extends Activity {

	public static float getOffset()
	{
		return 0.22380275F;
	}

	public static String formatLabel(int color, String opt, final double factor, final boolean useTrash)
	{
		return "abcwt";
	}

	public static float scaleBy(final float factor, long seed, String opt)
	{
		return 0.6085129F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// scaleBy returns its constant before the layout is set; the float, seed and string passed
		// in do not affect the result.
		Vhiub2Activity.scaleBy(0.5915509F, -7238819710232902352L, "smwsdxajhk");
		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_vhiub2);
	}

}
