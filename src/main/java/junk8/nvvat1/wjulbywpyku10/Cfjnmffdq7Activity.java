/*
 * Displays a fixed layout on creation. Each static helper ignores its parameters and either
 * returns one constant or, for applyOffsets, does nothing.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cfjnmffdq7Activity extends Activity {

	
		public static String buildTag(double amount, String prefix) {
		return "yxatnvnx";
	}

	/**
	 * Returns true for any pair of longs and flags, including the both-false call made from
	 * onCreate.
	 */
	public static boolean isReady(long first, boolean flagA, long second, boolean flagB) {
		return true;
	}

	public static int computeTotal(long count, double rate) {
		return 124985901;
	}

	public static void applyOffsets(double x, double y) {
	}

	public static long computeStamp(double base, int shift) {
		return -6947310197739481937L;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call comes before the layout is set.
        isReady(-7474942411781498584L, false, -3380736042160037925L, false);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_cfjnmffdq7);
    }
}
