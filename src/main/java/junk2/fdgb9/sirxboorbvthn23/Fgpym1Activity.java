/*
 * Inflates a fixed layout on creation after a check that returns true for any rate and whose
 * result is discarded.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fgpym1Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isAllowed(0.8686703553431253);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_fgpym1);
	}
	/**
	 * Returns true for any base, including NaN.
	 */
	public static boolean isActive(float base) {
		return true;
	}
	public static boolean isAllowed(double rate) {
		return true;
	}
}
