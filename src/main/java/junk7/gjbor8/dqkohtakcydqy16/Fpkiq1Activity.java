/*
 * Calls checkFlag during creation, ignores its result and then sets the layout; both static
 * helpers return constants regardless of their arguments.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fpkiq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(1953776220);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_fpkiq1);
	}

	public static int computeCode(long seed, int multiplier) {
		return -779499137;
	}

	/**
	 * Always false for any length, so a caller branching on it never takes the true path.
	 */
	public static boolean checkFlag(int length) {
		return false;
	}
}
