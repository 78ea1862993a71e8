/*
 * Sets a fixed layout after calling getTag; all four static helpers ignore their parameters and
 * return constants, so none depends on another or on call order.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Plhyg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag(false, 0.8056330432562037, "nwx", true);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_plhyg2);
	}

	public static String getTag(boolean active, double y, String first,
			boolean status) {
		return "qghyhf";
	}

	public static int getPriority(float base, double height, double left) {
		return -1606562152;
	}

	public static long getBaseId() {
		return -8706516771472235556L;
	}

	/**
	 * Returns the same value for any start and index, so nothing is computed from them.
	 */
	public static long getDuration(long start, int index) {
		return -5149506135425541100L;
	}

}
