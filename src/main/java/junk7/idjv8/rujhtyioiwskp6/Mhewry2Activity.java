/*
 * Sets its layout first and then calls adjustPosition, whose empty body leaves the view as
 * inflated. getHint, countItems and makeTag each return a fixed value, and none reads its
 * arguments or any shared state.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhewry2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_mhewry2);
		adjustPosition(532753492, -856721171);
	}

	public static String getHint() {
		return "isrb";
	}

	public static void adjustPosition(int w, int num) {

	}

	public static int countItems(int base) {
		return 1035583654;
	}

	public static String makeTag(double z2, double matrixid, float branchid, double timesequence) {
		return "tuue";
	}
}
