/*
 * Displays a fixed layout when created. The delay, gain and visibility helpers return fixed values
 * whatever the input, while applyRange and applyTiming have empty bodies, so no min/max or
 * start/end order is enforced.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcsevn4Activity extends Activity {

	
		public static int computeDelay(float delay, int steps, boolean enabled) {
		return -1500438890;
	}

	public static void applyRange(String name, float min, double max) {
	}

	public static double computeGain(long count, float scale) {
		return 0.05353344715365038d;
	}

	public static boolean isVisible(double ratio, long count) {
		return false;
	}

	public static void applyTiming(long start, long end, int steps) {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_qcsevn4);
        // isVisible always returns false here, and the result is discarded after the layout is
        // already set.
        isVisible(0.21765404359650964d, 1300759397775006990L);
    }
}
