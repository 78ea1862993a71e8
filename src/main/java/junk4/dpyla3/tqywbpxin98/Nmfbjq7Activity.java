/*
 * Activity that calls a constant-returning int helper, ignores the result, and then sets its one
 * layout.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nmfbjq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleInt();
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_nmfbjq7);
	}
	public static int computeSampleInt() {
		return -1783595958;
	}
}
