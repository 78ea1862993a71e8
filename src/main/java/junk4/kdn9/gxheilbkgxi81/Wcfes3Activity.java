/*
 * Activity whose onCreate only sets its layout. resetState and flushBuffer have empty bodies, and
 * sampleMetric and sumDurations return constants, so calling any of them has no effect on the
 * activity.
 */
package junk4.kdn9.gxheilbkgxi81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wcfes3Activity extends Activity {
	public static double sampleMetric(float factor, String flag, double value, boolean status) {
		return 0.9533001881484219;
	}

	public static void resetState() {
	}

	public static void flushBuffer() {
	}

	public static long sumDurations(boolean ratio, float label, float flag, boolean token) {
		return 39501237891454762L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_kdn9_gxheilbkgxi81_activity_wcfes3);
	}

}
