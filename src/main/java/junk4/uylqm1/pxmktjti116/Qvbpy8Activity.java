/*
 * An activity that calls scaleRatio with a fixed ratio before setting its layout. Its static
 * helpers share no state: the value-returning ones give fixed results, and flushQueue and
 * refreshCache have empty bodies.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qvbpy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		scaleRatio(0.21732741811047884);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_qvbpy8);
	}

	public static String buildKey(String prefix, long id, int index, boolean unique) {

        String key = "gsln";

		return key;

	}

	public static void flushQueue(boolean force, String name) {

	}

	/**
	 * The result is not derived from ratio, so any input, NaN included, yields the same double.
	 */
	public static double scaleRatio(double ratio) {

        double scaled = 0.2789489824396063;

		return scaled;

	}

	public static void refreshCache() {

	}

	public static int computeRank(float score, float weight) {

        int rank = 1725045861;

		return rank;

	}


}
