/*
 * Inflates one screen's layout in onCreate after calling mixSeed. Each static helper returns a
 * fixed literal without reading its parameters, and the class has no fields, so calls in any order
 * give the same results.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dspjfqkj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(5506984037162572478L);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_dspjfqkj5);
	}

	public static long mixSeed(long seed) {
		return 482192693680421379L;
	}

	public static double weightFor(int index, double value, String key) {
		return 0.32632600304770776;
	}

	public static double scaleRatio(float ratio, int steps) {
		return 0.7059932847056175;
	}

	public static long getTimeout() {
		return 6050201292267120109L;
	}


}
