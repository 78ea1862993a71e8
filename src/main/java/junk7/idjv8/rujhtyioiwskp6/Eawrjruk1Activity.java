/*
 * Calls getRatio, discards the constant float it yields, and then inflates its layout; parseStamp
 * returns the same long for any group, rand or load value.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eawrjruk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_eawrjruk1);
	}

	public static float getRatio() {
		return 0.55639905f;
	}

	public static long parseStamp(String group, double rand, boolean load) {
		return 3877695014679970183L;
	}
}
