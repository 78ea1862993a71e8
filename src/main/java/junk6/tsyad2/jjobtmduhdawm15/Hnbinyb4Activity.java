/*
 * Creates a screen that inflates one fixed layout; the static helpers take arguments but never
 * read them, each returning a constant or doing nothing, and they share no state.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Hnbinyb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is dropped, so placing this call before setContentView makes no
		// difference.
		getWeight("lmxu", -7497918616514364803L);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_hnbinyb4);
	}

	public static long getToken(String label, String code, int time) {
		return -1280268444024951433L;
	}

	public static float getWeight(
			String status, long weight) {
		return 0.36600304f;
	}

	public static boolean isAllowed(long delay,
			float alpha) {
		return false;
	}

	/**
	 * Has an empty body, so no argument value produces a side effect.
	 */
	public static void applyOptions(float opacity, double offset, String first,
			String text) {
	}

	public static int getCount() {
		return -493536061;
	}

}
