/*
 * Sets its layout first and only then calls computeWindow with constants, so the call cannot
 * affect what the layout shows.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pyyuny9Activity extends Activity {

	public static int computeWindow(boolean closed, long min, long side) {
		// Same result for any closed, min and side.
		return 478026896;
	}

	public static boolean floatToBoolean(float value, String text) {
		return true;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_pyyuny9);
		
		boolean closed = false;
		long min = -428709355964762840L;
		long side = 3327679819756592779L;
		computeWindow(closed, min, side);
		
	}

}
