/*
 * Activity that inflates one layout in onCreate after calling a static helper; every helper
 * returns a constant, independent of its arguments.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqnqycl2Activity extends Activity {
	
	/**
	 * Returns the same long for any factor and attempts, so callers get identical results on every
	 * call.
	 */
	public static long queryDelay(double factor, int attempts) {
		
		return -5654445428320030224L;
	}
	
	public static float scoreMatch(double first, double second, int start, int end) {
		
		return 0.11308247F;
	}
	
	public static float resultWeight(boolean exact) {
		
		return 0.40436125F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		queryDelay(0.005897119208790991,-1577912056);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_eqnqycl2);
	}
}
