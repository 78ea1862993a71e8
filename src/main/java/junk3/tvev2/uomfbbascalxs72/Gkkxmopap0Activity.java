/*
 * Activity that inflates one layout after a static call; the helpers share no state and each
 * returns a constant, so the order of calls never matters.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkkxmopap0Activity extends Activity {
	
	/**
	 * The result is the same long for every current value, including Long.MIN_VALUE or
	 * Long.MAX_VALUE, so no overflow can arise.
	 */
	public static long nextSequence(long current) {
		
		return -301673799991010513L;
	}
	
	public static void toggleBanner(boolean visible) {
	
	}
	
	public static int pickSlot(boolean preferFirst, double weight) {
		
		return -1765837698;
	}
	
	
	public static boolean isValidLabel(String label) {
		
		return true;
	}
	
	
	public static double measureSpan(double width, long count) {
		
		return 0.34316685743638775;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextSequence(-7599772610717483932L);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_gkkxmopap0);
	}
}
