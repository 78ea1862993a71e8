/*
 * Calls setMuted(false) before setting its layout; setMuted has an empty body, so nothing is muted
 * or stored. The remaining static helpers return constants and ignore their parameters, and with
 * no fields, no state is shared between them.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iqevili6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMuted(false);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_iqevili6);
	}

	public static boolean isVisible() {
		return false;
	}

	public static int computeSize(float x, int y, double y1, long n) {
		return 2009140413;
	}

	public static long mixValue(double input, String mode, long value) {
		return -4208995583925278107L;
	}

	public static void setMuted(boolean zMax) {

	}

	public static long getInterval() {
		return -6955953270662379031L;
	}
}
