/*
 * Shows a fixed layout after passing constant flags to a method with an empty body.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mswoie6Activity extends Activity {

	public static void adjustTimeline(double pointerX, float animation, long time) {
	}

	public static void configureFlags(boolean emphasize, int minTime, boolean secure, boolean active) {
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		boolean active = false;
		int minTime = 656498842;
		boolean secure = false;
		boolean emphasize = false;
		// Locals go in by position: active fills emphasize and emphasize fills active, which makes
		// no difference while both are false.
		configureFlags(active, minTime, secure, emphasize);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_mswoie6);
		
	}

}
