/*
 * Activity that inflates its layout and then calls isValidInput, ignoring the answer. Whatever the
 * arguments, isValidInput always returns false and buildLabel always returns the same string.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgpka4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_sgpka4);
		isValidInput(754340461, "dhonvq", true);
	}

	public static String buildLabel(boolean forced, long threshold, String text, float limit) {
		return "aofa";
	}

	public static boolean isValidInput(int code, String identifier, boolean update) {
		return false;
	}
}
