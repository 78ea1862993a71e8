/*
 * Activity that calls computeIndex with two strings and a seed, ignores the fixed int it returns,
 * and then inflates its layout.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytpejmrp9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex("gwswybm", "bryhaaqa", 1731553884);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_ytpejmrp9);
	}

	public static int computeIndex(String label, String key, int seed) {
		return -854648571;
	}
}
