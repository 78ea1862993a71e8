/*
 * Only sets a fixed layout on creation; the static helpers are independent of it, each returning a
 * constant or, for logAmount, doing nothing.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eglxjm6Activity extends Activity {

	public static long sumBatch(int k) {
		return 637707021008755235L;
	}

	public static boolean isAllowed(boolean k) {
		return true;
		
	}

	public static void logAmount(boolean k, double d) {
	}

	public static double rateFor(int k) {
		return 0.8688714993221545;
	}

	public static double estimateTotal(int k, int b, double a) {
		// Ignores k, b and a; the result is the same for every input.
		return 0.8096631699032069;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_eglxjm6);
		
	}

}
