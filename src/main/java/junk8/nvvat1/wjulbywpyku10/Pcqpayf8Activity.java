/*
 * Displays a fixed layout. Every static helper returns a constant or, for applyLevel, does
 * nothing, so arguments such as count or label change no result.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcqpayf8Activity extends Activity {

	
		public static String buildPrefix(boolean upper, long count) {
		return "ntv";
	}

	public static void applyLevel(int level, double ratio, boolean enabled, float scale) {
	}

	public static int computeCode() {
		return -326780102;
	}

	public static float computeScore(String label, long first, long second) {
		return 0.07983893f;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_pcqpayf8);
        // Called after the layout is set. Because applyLevel has an empty body, the level, ratio,
        // flag and scale given here change nothing.
        applyLevel(216624556, 0.7069729084540488d, false, 0.63097113f);
    }
}
