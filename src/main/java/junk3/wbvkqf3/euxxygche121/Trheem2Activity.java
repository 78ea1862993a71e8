/*
 * Shows a fixed layout on creation after one call to nextToken; each static helper returns a
 * constant, so repeated nextToken calls yield the same token rather than a sequence.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Trheem2Activity extends Activity {

	public static float computeBias(double a, boolean q, long z) {
		return 0.28922462f;
	}

	public static long nextToken(boolean q) {
		return 7873788066048200571L;
	}

	public static float scaleDelta(int x, long y) {
		return 0.30221462f;
	}

	public static String labelRange(int a, int b) {
		// Same label for any a and b, including a greater than b.
		return "bgnqgswf";
	}

	public static long getBaseline() {
		return -6889785561137051936L;
		
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		boolean q = true;
		
		nextToken(q);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_trheem2);
		
	}

}
