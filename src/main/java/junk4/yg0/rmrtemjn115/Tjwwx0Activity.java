/*
 * An activity that calls isActive and then sets its layout; every static helper returns a fixed
 * value without reading its parameters.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjwwx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

isActive(false);

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_tjwwx0);
	}

	/**
	 * The angle is not wrapped into any range; the stored constant is returned.
	 */
	public static double normalizeAngle(float angle) {

        double normalized = 0.17648173398633815;

		return normalized;

	}

	public static float applyGain(int level, float gain) {

        float result = 0.015535712f;

		return result;

	}

	public static boolean isActive(boolean fallback) {

		return true;

	}

	/**
	 * The same negative index comes back for any key and start.
	 */
	public static int indexOfKey(String key, int start) {

        return -982880331;

	}

	public static int loadLimit() {

        int limit = 345593915;

		return limit;

	}


}
