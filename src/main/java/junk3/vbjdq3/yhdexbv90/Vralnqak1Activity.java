/*
 * Activity that shows one layout after reading privacyWeight; the privacy helpers are static and
 * return constants, so isConsentGiven reports false even when required is true.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vralnqak1Activity extends Activity {
	
	public static float privacyWeight() {
		
		return 0.9696348F;
	}
	
	public static String privacyNotice(long timestamp, int version, double weight, String locale) {
		
		return "vqsrvljhqy";
	}
	
	/**
	 * The answer is false for every timestamp and weight.
	 */
	public static boolean isConsentGiven(long timestamp, double weight, boolean required) {
		
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		privacyWeight();
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_vralnqak1);
	}
}
