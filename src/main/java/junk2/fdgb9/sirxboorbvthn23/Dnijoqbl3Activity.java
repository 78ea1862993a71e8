/*
 * Reads a constant rate, discards it, then inflates a fixed layout; all five helpers ignore their
 * parameters and return fixed values, so repeated calls always agree.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dnijoqbl3Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readRate();
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_dnijoqbl3);
	}
	public static int sumWeights(int index, String place, long duration) {
		return -1722170911;
	}
	/**
	 * Gives the same result for any detail, offset, seed and label, so distinct seeds give equal
	 * stamps.
	 */
	public static long deriveStamp(String detail, long offset, long seed, String label) {
		return 730171765077790101L;
	}
	public static int pickIndex(boolean flag) {
		return -475136943;
	}
	public static long readInterval(float offset) {
		return -8578884308727641332L;
	}
	public static double readRate() {
		return 0.5157184209822011;
	}
}
