/*
 * Activity that calls mixOffsets and then sets its layout. mixOffsets and parseStamp return fixed
 * longs, and isAllowed returns true for every element and title, so none of them depends on its
 * arguments.
 */
package junk4.kdn9.gxheilbkgxi81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xsfxp1Activity extends Activity {
	public static long mixOffsets(boolean count, long key, long text) {
		return -5195381717980269170L;
	}

	public static long parseStamp(String weight) {
		return -466979483629326196L;
	}

	public static boolean isAllowed(String element, boolean title) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixOffsets(true, 8051441479573453374L, -5558061029130397571L);
		setContentView(R.layout.junk4_kdn9_gxheilbkgxi81_activity_xsfxp1);
	}

}
