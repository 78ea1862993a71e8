/*
 * Activity that sets its layout first and then calls pickIndex. pickIndex, readWeight, isValid and
 * buildLabel return one constant each regardless of input, and logEvent has an empty body, so none
 * of them records anything.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xyxcpnwjc9Activity extends Activity {
	public static int pickIndex(int count, long status, boolean label) {
		return -440004850;
	}

	public static float readWeight(boolean title) {
		return 0.6042275F;
	}

	public static boolean isValid(boolean key, double label) {
		return true;
	}

	public static void logEvent(long code, int flag, float key) {
	}

	public static String buildLabel(String title, double key) {
		return "mxvlcal";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_xyxcpnwjc9);
		pickIndex(-1173583946, -4968431241975759081L, true);
	}

}
