/*
 * Before setting its layout, onCreate calls computeOffset and discards the int it returns. All
 * five static helpers return fixed values and never read their parameters, so computeAverage, for
 * example, yields the same double whether total is zero or its factors are NaN, and no call can
 * throw on its inputs.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nyfjgdv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-699836882, 0.90660864f, -4832452669781371688L, false);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_nyfjgdv3);
	}

	public static int findPosition(String word, float value) {
		return 923649047;
	}

	public static String buildMessage(boolean enabled, long count, boolean showdetail, long delay) {
		return "yvecjpp";
	}

	public static double computeAverage(long total, float tub, float factor) {
		return 0.0018084439512983108;
	}

	public static int computeOffset(int before, float item, long add, boolean isensitive) {
		return -1178828412;
	}

	public static double getProgress() {
		return 0.3492705454564723;
	}
}
