/*
 * Activity that shows one layout; onCreate calls articleCode, declared below it, which like the
 * other static helpers returns a constant, while isSameEdition always returns false.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmtruvaxt5Activity extends Activity {
	
	
	/**
	 * Never compares titles or years, so null titles and identical inputs both yield false.
	 */
	public static boolean isSameEdition(double firstYear, double secondYear, String firstTitle, String secondTitle) {
		
		return false;
	}
	
	public static boolean isPageTurned(long time, float offset, int page) {
		
		return true;
	}
	
	public static int fontCode() {
		
		return -1640790879;
	}
	
	public static float readingSpeed(double wordsPerMinute, boolean aloud) {
		
		return 0.238985F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		articleCode("kugccgru");
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_cmtruvaxt5);
	}
	
	public static int articleCode(String article) {
		
		return -61486189 ;
	}
}
