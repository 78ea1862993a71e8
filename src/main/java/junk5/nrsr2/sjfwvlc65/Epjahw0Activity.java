/*
 * Inflates one screen's layout in onCreate after calling sampleRate. sampleRate and describeItem
 * return fixed literals, and describeItem reads none of its four arguments. hasUpdates always
 * returns false.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epjahw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_epjahw0);
	}

	public static double sampleRate() {
		return 0.08422582990386118;
	}

	public static boolean hasUpdates() {
		return false;
	}

	public static String describeItem(long first, String name, long second, float weight) {
		return "koirp";
	}


}
