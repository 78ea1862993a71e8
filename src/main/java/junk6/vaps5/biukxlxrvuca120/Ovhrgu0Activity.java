/*
 * Inflates a fixed layout on creation; isExpired is called first and always returns true, but the
 * result is unused, and the other helpers return constants with no shared state.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Ovhrgu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-4944356215402879245L, -722079250, 7257937994345638184L, 4683369213785262504L);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_ovhrgu0);
	}

	public static int getFlags(boolean status) {
		return -2030850454;
	}

	public static long getStamp(int end, float alpha, float q) {
		return 7263161457826039632L;
	}

	/**
	 * The result does not depend on limit, code, token or time; any values, including zero, give
	 * true.
	 */
	public static boolean isExpired(long limit, int code, long token,
			long time) {
		return true;
	}

}
