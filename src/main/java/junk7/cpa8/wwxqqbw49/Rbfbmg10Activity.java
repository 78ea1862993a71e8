/*
 * Activity that sets its layout and then calls isEmpty; each static helper returns a fixed
 * literal, with no fields or shared state behind it.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rbfbmg10Activity extends Activity {

	public static int getCount() {
		return 509558945;
	}

	public static long mixSeed(long input, final boolean inverse) {
		return 2693830931428435350L;
	}

	public static long toStamp(double inflationRate)
	{
		return -4690561861249739278L;
	}

	public static boolean isEmpty()
	{
		return false;
	}

	/**
	 * Returns the same string literal whatever parts, size or offset are given; nothing is
	 * concatenated.
	 */
	public static String joinParts(String zeroD, String nonZeroD, float size, long offset)
	{
		return "hodwshppiw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_rbfbmg10);
		Rbfbmg10Activity.isEmpty();
	}

}
