/*
 * Inflates one screen's layout in onCreate after calling scaleDown. isEmptyCount returns false
 * even for a count of zero, and isAcceptable is false for any value and limit. scaleDown,
 * sumCounts and getRatio return fixed literals without reading their arguments.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Miukxd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDown(6789461621822433551L);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_miukxd3);
	}

	public static boolean isEmptyCount(int count) {
		return false;
	}

	public static double scaleDown(long value) {
		return 0.37187624646146955;
	}

	public static boolean isAcceptable(double value, int limit) {
		return false;
	}

	public static long sumCounts(boolean first, boolean second) {
		return 5854991427108994544L;
	}

	public static float getRatio() {
		return 0.7314932F;
	}


}
