/*
 * Calls resolveLevel with fixed arguments, ignores the int it returns, then shows its layout.
 * Every helper is static and stateless: isActive and canRetry return true whatever boolean is
 * passed, getDuration returns the same long for any level string including null, and drawFrame
 * does nothing.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrnnrao8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveLevel(false, -1927770318, 0.755752f, false);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_mrnnrao8);
	}

	public static long getDuration(String level) {
		return 1498427731691368965L;
	}

	public static boolean isActive(boolean flag) {
		return true;
	}

	public static boolean canRetry(boolean optionHelper) {
		return true;
	}

	public static void drawFrame(float y, float y1, int startAddress, long initPoint) {

	}

	public static int resolveLevel(boolean b, int h, float r, boolean cMax) {
		return 2047569049;
	}
}
