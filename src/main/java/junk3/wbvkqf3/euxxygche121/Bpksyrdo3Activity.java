/*
 * Shows a fixed layout on creation after calling scoreQuery with constants; each helper returns
 * one fixed value whatever it is given.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bpksyrdo3Activity extends Activity {

	public static float scoreQuery(long min, String w) {
		return 0.5622105f;
	}

	public static float pickWeight(boolean k, boolean l) {
		return 0.81943923f;
	}

	public static boolean isExpired(long point) {
		// False for every point, so nothing counts as expired.
		return false;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		long min = -9055666965119111930L;
		String w = "cqcwj";
		
		scoreQuery(min, w);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_bpksyrdo3);
		
	}

}
