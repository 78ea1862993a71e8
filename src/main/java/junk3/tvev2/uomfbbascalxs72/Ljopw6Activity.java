/*
 * Activity that shows one layout on creation; both helpers take no arguments and return
 * compile-time constants, so each call yields the same value.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ljopw6Activity extends Activity {
	
	public static long helpTimeout() {
		
		return 4156201989572905165L;
	}
	
	public static double helpRatio() {
		
		return 0.2682904345477306;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		helpRatio();
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_ljopw6);
	}
}
