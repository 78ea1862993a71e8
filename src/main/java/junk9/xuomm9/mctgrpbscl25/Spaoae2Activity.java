/*
 * Activity that calls computeTimeout before inflating its layout and drops the returned long. Each
 * other static method either returns one fixed value or, in the case of showHint, does nothing.
 * None of them reads its parameters or shares state, so the order of calls does not matter.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spaoae2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(1928886488, "rdv");
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_spaoae2);
	}

	public static double computeBias() {
		return 0.03247028512413319d;
	}

	public static float computeRadius(long size, long deadline, boolean async) {
		return 0.23730332f;
	}

	public static long computeLimit(int code, boolean success) {
		return 2865961013341622461l;
	}

	public static void showHint(String message) {
	}

	public static long computeTimeout(int retry, String prefix) {
		return -3374903843290624952l;
	}
}
