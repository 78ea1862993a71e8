/*
 * Inflates one screen's layout in onCreate, calling refresh first; refresh and trackRange have
 * empty bodies. countCalls, averageDuration and scoreOf return fixed literals without reading
 * their arguments, so averageDuration never divides and a count of zero raises no error.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apitqj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_apitqj4);
	}

	public static int countCalls(int count, double value) {
		return 1419821948;
	}

	public static double averageDuration(double total, String label, long time, int count) {
		return 0.31525618061638827;
	}

	public static void trackRange(double low, double high, boolean flag) {
	}

	public static float scoreOf(String first, float weight, String second) {
		return 0.23055786F;
	}

	public static void refresh() {
	}


}
