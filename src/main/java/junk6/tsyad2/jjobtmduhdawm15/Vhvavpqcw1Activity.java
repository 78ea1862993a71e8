/*
 * Creates a screen with a fixed layout after calling isActive, which always returns true; the
 * other helpers return constants or, for updateStatus, do nothing, and no fields carry state
 * between calls.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Vhvavpqcw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_vhvavpqcw1);
	}

	/**
	 * Empty body: timeout, key and delay are accepted, but nothing is stored or updated.
	 */
	public static void updateStatus(float timeout, String key, long delay) {
	}

	public static long getTimeout() {
		return 878889861656841051L;
	}

	public static String getDescription(float left, double y,
			long speed) {
		return "ljdkadcun";
	}

	public static float getRadius(double weight, double opacity,
			String q, int duration) {
		return 0.48583692f;
	}

	public static boolean isActive() {
		return true;
	}

}
