/*
 * Inflates one screen's layout in onCreate, then calls applySpeed, whose body is empty. shouldShow
 * returns true, pickWeight and normalize return fixed doubles, and getHint returns a fixed string.
 * None reads its inputs, so normalize gives the same result for NaN or infinity.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Inuxlh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_inuxlh5);

		applySpeed(0.43427396F, 7083056902196468269L, -1399331129);
	}

	public static boolean shouldShow(boolean flag, int count, String label) {
		return true;
	}

	public static double pickWeight(boolean flag) {
		return 0.4663136582562415;
	}

	public static void applySpeed(float speed, long time, int count) {
	}

	public static String getHint() {
		return "jmbdaodtnc";
	}

	public static double normalize(double value) {
		return 0.1894197408233379;
	}


}
