/*
 * Inflates a fixed layout on creation after one scaling call whose double result is discarded;
 * every helper returns a constant or does nothing, and the helpers share no state.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Atnjrwb6Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		scaleBy(-1233020899, "kho", 0.9502718F);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_atnjrwb6);
	}
	public static String composeKey(String prefix, String detail, double limit) {
		return "hcydiu";
	}
	public static double scaleBy(int count, String title, float threshold) {
		return 0.5956287920346398;
	}
	public static double readFactor() {
		return 0.7492846042161438;
	}
	/**
	 * Empty body; the delay is never read.
	 */
	public static void resetTimer(long delay) {
		// do nothing
	}
	public static String readCaption() {
		return "japy";
	}
}
