/*
 * Shows a fixed layout after calling setLevel, which has an empty body; the other static helpers
 * return constants or do nothing and share no fields.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Ydnirhuc8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLevel(0.5916418717272851, 660733453);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_ydnirhuc8);
	}

	/**
	 * Neither size nor index is stored, so later getAmount or getThreshold calls are unaffected.
	 */
	public static void setLevel(double size, int index) {
	}

	public static double getAmount() {
		return 0.9506316962976081;
	}

	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void refresh() {
	}

	public static float getThreshold() {
		return 0.9910148f;
	}

	public static String getMessage(boolean visible, int status) {
		return "gdeeekpr";
	}

}
