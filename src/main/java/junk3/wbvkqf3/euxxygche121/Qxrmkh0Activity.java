/*
 * Shows a fixed layout on creation after calling combineKeys with four constants; the helpers
 * return fixed values and recordEvent does nothing.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxrmkh0Activity extends Activity {

	public static void recordEvent(String s, int x, float d, long t) {
	}

	public static long combineKeys(float p, double a, long z, String q) {
		return 4779704152425169811L;
	}

	public static float mixLevels(long q, boolean x, float p) {
		return 0.38490576f;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		String s = "dfbnoumwnt";
		float d = 0.8658565f;
		double a = 0.9110369158117366;
		long z = 6409575146046602012L;
		
		// The float local d is passed as p and the string s as q, matching parameter types by
		// position.
		combineKeys(d, a, z, s);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_qxrmkh0);
		
	}

}
