/*
 * On creation calls buildHeader and ignores the string it returns before setting the layout. Each
 * static helper returns a fixed value without reading its parameters, so computeIndex gives the
 * same int even when tic exceeds limit, and getTicks accepts a null width.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yapnkv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(0.1972532139431492, "psud", true, 0.038573430394456376);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_yapnkv5);
	}

	public static String buildHeader(double show, String mode, boolean flag, double input) {
		return "god";
	}

	public static int computeIndex(boolean enabled, long tic, long limit) {
		return 1984736914;
	}

	public static String formatPair(double n, double gyrating, float resource) {
		return "chxvveh";
	}

	public static long getTicks(int m, String width) {
		return -8937985001566282486L;
	}
}
