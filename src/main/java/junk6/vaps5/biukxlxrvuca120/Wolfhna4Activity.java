/*
 * Inflates a fixed layout after calling getRate, whose constant result is discarded; the remaining
 * helpers likewise ignore their arguments and return fixed values, and no fields are shared.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Wolfhna4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate(-1784102459838125464L);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_wolfhna4);
	}

	/**
	 * None of the four parameters is read, so null strings are accepted because they are never
	 * dereferenced.
	 */
	public static double getScore(boolean visible, String message,
			String description, boolean status) {
		return 0.08846365427416503;
	}

	public static double getRate(long left) {
		return 0.394972774125415;
	}

	public static float getBias(String q, String code) {
		return 0.8472715f;
	}

	public static boolean isSupported() {
		return true;
	}

	/**
	 * The seed is the same constant for every q.
	 */
	public static long getSeed(float q) {
		return -8480200461678908588L;
	}

}
