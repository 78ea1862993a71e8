/*
 * Activity that calls estimateLoad and then sets its layout; applyBoost and clearBuffer have empty
 * bodies, so only estimateLoad produces a value.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pfabnxek6Activity extends Activity {

	public static void applyBoost(final int opponents_ammount, final boolean reEnable, final float factor)
	{

	}

	public static void clearBuffer(final boolean enable, final double seconds)
	{

	}

	public static double estimateLoad(boolean flag, final float count, double seconds)
	{
		// The flag, count and seconds arguments are not read, so true, 0.0986 and 0.15 from
		// onCreate give the same result as any other input.
		return 0.7053278112043939;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Pfabnxek6Activity.estimateLoad(true, 0.09858155F, 0.14996855131345177);
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_pfabnxek6);
	}

}
