/*
 * Activity whose onCreate only calls through to the platform and inflates its layout; the notice
 * helpers are static, hold no state and return constants.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cravqhb0Activity extends Activity {
	
	/**
	 * The result is the same double for any from and to, including NaN or equal values.
	 */
	public static double noticeBlend(double from, double to) {
		
		return 0.5593805548579426;
	}
	
	public static long noticeDelay(double factor) {
		
		return 737228571811776452L;
	}
	
	public static int noticeLevel() {
		
		return -516253235;
	}
	
	public static String noticeTitle() {
		
		return "ikhdnxf";
	}
	
	public static double noticeScore(String notice, double weight) {
		
		return 0.8267788347027025;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_cravqhb0);
	}
}
