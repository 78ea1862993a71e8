/*
 * Activity that inflates its layout, then calls a no-argument helper that returns a constant
 * double and discards that value.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxmhni3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_lxmhni3);
		computeSampleDouble();
	}

	public static double computeSampleDouble() {
		return 0.8990480634645456;
	}
}
