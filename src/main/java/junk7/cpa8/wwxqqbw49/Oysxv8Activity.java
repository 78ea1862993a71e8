/*
 * Activity that calls averageOf and then sets its layout; all static helpers return constants no
 * matter what their parameters are.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oysxv8Activity extends Activity {

	/**
	 * This is not a computed mean: the result stays at the same float even for a and b of opposite
	 * sign, as in the onCreate call, so adding two longs can never overflow here.
	 */
	public static float averageOf(final long a, final long b) {
		return 0.62337255F;
	}

	public static boolean isActive(final int notFiredBonusShots, final long gameFrame)
	{
		return true;
	}

	public static double getDelay(final boolean useTrash)
	{
		return 0.8710107309488446;
	}

	public static int getCapacity(double variance)
	{
		return 1002337232;
	}

	public static float getGain(double ratioWON)
	{
		return 0.3382994F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Oysxv8Activity.averageOf(4319653249708246034L, -2797356679600592071L);
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_oysxv8);
	}

}
