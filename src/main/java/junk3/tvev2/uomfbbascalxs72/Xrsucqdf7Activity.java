/*
 * Activity that inflates one layout after calling toggleOption; the static helpers share no fields
 * and each returns a fixed value, so neither call order nor arguments change their results.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xrsucqdf7Activity extends Activity {
	
	public static float toggleOption(boolean enabled, String option) {
		
		return 0.28125F;
	}
	
	public static int optionIndex() {
		
		return 1373803140;
	}
	
	public static double defaultVolume() {
		
		return 0.8572920617870717;
	}
	
	/**
	 * Returns the same float for any level, step, mode or automatic flag; a null mode is never
	 * read.
	 */
	public static float adjustBrightness(float level, int step, boolean automatic, String mode) {
		
		return 0.6888687F;
	}
	
	public static float scaleFontSize(float size, long factor) {
		
		return 0.6209203F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toggleOption(true,"okfgeiync");
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_xrsucqdf7);
	}
}
