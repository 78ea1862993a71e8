/*
 * Inflates one screen's layout in onCreate after calling labelText. readBudget and labelText
 * return fixed literals, and adjustLevel has an empty body. isReady and isExpired return true for
 * any argument, so a zero or negative time still counts as expired.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ayynucgsw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_ayynucgsw4);
	}

	public static long readBudget() {
		return 3356369236026977271L;
	}

	public static void adjustLevel(boolean first, float firstLevel, boolean second, float secondLevel) {
	}

	public static boolean isReady(boolean flag) {
		return true;
	}

	public static boolean isExpired(long time) {
		return true;
	}

	public static String labelText() {
		return "ugmn";
	}


}
