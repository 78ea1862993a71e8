/*
 * Activity that calls computeToken in onCreate, drops its value, and then inflates its layout.
 * Each static method returns a fixed constant and reads none of its arguments, so calling them
 * changes no state.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhntyc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(1413280018, false);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_jhntyc7);
	}

	public static double computeFactor(int base) {
		return 0.4453575703417392d;
	}

	public static double computeRate(long period, float interval, boolean reverse) {
		return 0.9714190094481707d;
	}

	public static long computeToken(int size, boolean verbose) {
		return -3473439194032248311l;
	}
}
