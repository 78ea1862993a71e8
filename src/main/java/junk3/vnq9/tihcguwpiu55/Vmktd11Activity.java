/*
 * Sets its layout first, then passes three constants to applyFilter, whose empty body leaves state
 * unchanged; the other helpers return fixed values.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vmktd11Activity extends Activity {

	public static boolean checkEntry(long l, String m) {
		// True for any l and m, including null.
		return true;
		
	}

	public static void applyFilter(float p, boolean q, int r) {
	}

	public static long fetchStamp(boolean p) {
		return -9031713146793317053L;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_vmktd11);
		
		float p = 0.015871823f;
		boolean q = true;
		int r = 202718350;
		applyFilter(p, q, r);
		
	}

}
