/*
 * Activity that only inflates its layout on creation; computeAlpha is a static method that returns
 * a fixed float and is not called here.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Srakflgp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_srakflgp0);
	}

	public static float computeAlpha(double index, boolean active, boolean flagged, int duration) {
		return 0.10286456f;
	}
}
