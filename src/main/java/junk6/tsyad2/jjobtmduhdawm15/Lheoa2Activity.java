/*
 * On creation calls isVisible, whose result is always false and discarded, then inflates the
 * activity's fixed layout.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Lheoa2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(true);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_lheoa2);
	}

	/**
	 * The status argument is never read.
	 */
	public static boolean isVisible(boolean status) {
		return false;
	}

}
