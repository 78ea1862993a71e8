/*
 * Inflates one screen's layout in onCreate, then calls isAllowed, which returns true for any name.
 * matchesInput always returns false, stampFor and calcPriority return fixed literals, and
 * flushQueue has an empty body. There are no fields, so no call changes another's result.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Opeedhve3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_opeedhve3);
		isAllowed("hxkg");
	}

	public static boolean isAllowed(String name) {
		return true;
	}

	public static boolean matchesInput(String input, float threshold) {
		return false;
	}

	public static long stampFor(boolean flag, float value) {
		return 3177287250782168413L;
	}

	public static int calcPriority(float first, String label, double value, float second) {
		return -168091891;
	}

	public static void flushQueue() {
	}


}
