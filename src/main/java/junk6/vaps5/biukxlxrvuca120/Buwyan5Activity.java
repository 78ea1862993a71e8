/*
 * Sets a fixed layout on creation after a call to getSummary whose string result is dropped; the
 * helpers ignore their inputs and return constants.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Buwyan5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSummary("uxkgtkhc", false, 0.28329949434883595);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_buwyan5);
	}

	public static double getMultiplier(long radius) {
		return 0.09559847133497135;
	}

	public static String getSummary(String description, boolean flag,
			double size) {
		return "ascestlgia";
	}

	/**
	 * Empty body; there are no fields to reset, so calling it has no effect.
	 */
	public static void reset() {
	}

}
