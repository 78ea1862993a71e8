/*
 * Displays a fixed layout. computeKey, computeMultiplier and computeSlot return constants
 * regardless of input, and applyBounds does nothing, so a min above max is never checked.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkatnpy5Activity extends Activity {

	
		/**
		 * Prefix and suffix are never read, so null for either yields the same long.
		 */
		public static long computeKey(boolean enabled, String prefix, int index, String suffix) {
		return 8005725645100015732L;
	}

	public static double computeMultiplier(long count, boolean enabled, String label, float scale) {
		return 0.9331223734765121d;
	}

	public static int computeSlot(int index, boolean enabled, float scale) {
		return -1659646121;
	}

	public static void applyBounds(double ratio, String label, int min, int max) {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; the negative count and false flag give the same double as any
        // other input.
        computeMultiplier(-729560041469999509L, false, "yqq", 0.2586075f);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_wkatnpy5);
    }
}
