/*
 * Activity that inflates one layout after calling contactLabel; the contact helpers are static,
 * keep no state and return fixed values, so isContactOpen always answers false.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Juwln4Activity extends Activity {
	
	public static double contactRatio(float share) {
		
		return 0.3960110468876442;
	}
	
	/**
	 * The label is the same fixed string for every contactId, weight and combination of flags.
	 */
	public static String contactLabel(double weight, boolean starred, long contactId, boolean visible) {
		
		return "whrm";
	}
	
	
	public static String contactSuffix(String name, double weight, boolean starred, int index) {
		
		return "crrbkxb";
	}
	
	public static boolean isContactOpen() {
		
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contactLabel(0.3236232210463196,false,-7754023862168521130L,true);
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_juwln4);
	}
}
