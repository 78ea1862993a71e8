/*
 * Shows a fixed layout on creation. computeLimit, computeFactor and computeRadius return constants
 * whatever their arguments, and applyConfig does nothing, so no start or end range is checked.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxixir12Activity extends Activity {

	
		public static int computeLimit(boolean enabled, long count) {
		return -106875805;
	}

	public static void applyConfig(boolean enabled, String name, int start, int end) {
	}

	public static double computeFactor(int index, boolean flagA, String label, boolean flagB) {
		return 0.636122063270372d;
	}

	/**
	 * Gives the same float for any double, including the one passed from onCreate, where the
	 * result is discarded.
	 */
	public static float computeRadius(double value) {
		return 0.84320605f;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(0.3068379545076906d);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_mxixir12);
    }
}
