/*
 * Inflates one screen's layout in onCreate after calling stepDuration. stepDuration and
 * compareLevels return fixed literals, so compareLevels gives the same negative int even for equal
 * levels. isQualified is false for any score and limit.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mawqg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepDuration(1781242291);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_mawqg8);
	}

	public static long stepDuration(int steps) {
		return 5465427646517781481L;
	}

	public static boolean isQualified(float score, boolean first, boolean second, double limit) {
		return false;
	}

	public static int compareLevels(float first, float second) {
		return -1443824696;
	}


}
