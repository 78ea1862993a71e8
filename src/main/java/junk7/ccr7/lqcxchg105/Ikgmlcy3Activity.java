/*
 * Activity that only sets its layout on creation; its isValid helper returns false for every
 * input, and onCreate does not call it.
 */
package junk7.ccr7.lqcxchg105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikgmlcy3Activity extends Activity {

	public static boolean isValid(double ratio, double multiply, long seed) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_ccr7_lqcxchg105_activity_ikgmlcy3);
	}

}
