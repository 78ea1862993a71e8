/*
 * Activity that calls computeDelay, which returns the same long for any interval, and then
 * inflates its layout in onCreate.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjbpxh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(-1712157591);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_jjbpxh1);
	}

	public static long computeDelay(int interval) {
		return -7998992412249779526l;
	}
}
