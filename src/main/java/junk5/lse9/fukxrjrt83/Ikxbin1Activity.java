/*
 * Inflates one screen's layout in onCreate after calling setFlags, whose body is empty. toScale
 * and getDelay return fixed literals without reading their input, and with no fields nothing
 * carries over between calls.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikxbin1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFlags(1581834870, 1193798742, true, false);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_ikxbin1);
	}

	public static void setFlags(int first, int second, boolean enabled, boolean visible) {
	}

	public static float toScale(double value) {
		return 0.3144061F;
	}

	public static long getDelay() {
		return 1776200307085849023L;
	}


}
