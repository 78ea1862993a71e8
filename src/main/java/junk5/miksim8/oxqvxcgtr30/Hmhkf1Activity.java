/*
 * Inflates one screen's layout in onCreate after calling buildKey. Every static helper returns a
 * fixed literal without reading its parameters, so distinct ids map to one key and isOverLimit is
 * false at any count.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmhkf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(1276476524, true, 0.40601087F);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_hmhkf1);
	}

	public static String buildKey(int id, boolean flag, float weight) {
		return "vuqfdupkrf";
	}

	public static boolean isOverLimit(long count, double limit) {
		return false;
	}

	public static float mapValue(long first, double value, long second, String label) {
		return 0.29028714F;
	}

	/**
	 * Neither string is read, so null arguments raise no exception.
	 */
	public static float matchScore(String first, String second) {
		return 0.5183875F;
	}

	public static double computeLoad(int first, int second, boolean firstFlag, boolean secondFlag) {
		return 0.8110864945344448;
	}


}
