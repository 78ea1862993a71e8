/*
 * Inflates one screen's layout in onCreate after calling formatLabel. formatLabel returns one
 * fixed string whatever its inputs, isValidName returns true even for a null or empty name, and
 * logMetrics has an empty body.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddlbw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(1205996773, "qixwvbqm", false, true);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_ddlbw6);
	}

	public static void logMetrics(double first, int count, long time, double second) {
	}

	public static String formatLabel(int id, String text, boolean first, boolean second) {
		return "sndpb";
	}

	public static boolean isValidName(String name) {
		return true;
	}


}
