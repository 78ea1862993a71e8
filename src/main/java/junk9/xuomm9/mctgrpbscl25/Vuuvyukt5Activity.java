/*
 * Activity that calls trackAction, whose body is empty, before inflating its layout; normalizeText
 * ignores its input and returns one fixed string.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vuuvyukt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackAction(0.6297508569667759d, "uiooyrgtx");
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_vuuvyukt5);
	}

	public static String normalizeText(String text) {
		return "oowsfe";
	}

	public static void trackAction(double level, String category) {
	}
}
