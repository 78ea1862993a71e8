/*
 * Shows a fixed layout on creation after calling toggleMode with true; toggleMode has an empty
 * body, and the remaining static helpers return constants without reading their arguments.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bgnnnsefa1Activity extends Activity {

	public static void recordSample(double q, float r, double s) {
	}

	public static void toggleMode(boolean d) {
	}

	public static boolean checkRange(float lower, float upper, boolean border, long increment) {
		// True even when lower exceeds upper, since neither bound is read.
		return true;
	}

	public static float scaleFactor(boolean exceed) {
		return 0.8745142f;
	}

	public static int measureScore(int r, float x, String y) {
		return -2007282843;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		boolean d = true;
		
		toggleMode(d);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_bgnnnsefa1);
		
	}

}
