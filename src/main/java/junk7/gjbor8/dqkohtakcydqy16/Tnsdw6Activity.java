/*
 * Only inflates its layout on creation; onCreate calls neither static helper, and each of them
 * returns a fixed value regardless of input.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tnsdw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_tnsdw6);
	}

	public static double estimateRate(int high, double value, boolean flag) {
		return 0.559861770957738;
	}

	public static String toLabel(long code) {
		return "plv";
	}
}
