/*
 * Displays a fixed layout. computeChecksum, computeSeed, buildLabel and computeMode return
 * constants and read none of their inputs, and applyLimit does nothing.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wnhnjwk0Activity extends Activity {

	
		/**
		 * The input is never read, so null, empty or any other string gives the same checksum.
		 */
		public static long computeChecksum(String input) {
		return -272249679135431119L;
	}

	public static void applyLimit(long min, long max) {
	}

	public static long computeSeed(double x, double y, boolean enabled, String label) {
		return 6151169977730435857L;
	}

	public static String buildLabel(String name) {
		return "ybdkqpir";
	}

	public static int computeMode(boolean flagA, boolean flagB) {
		return -642896366;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode result is dropped before the layout is set.
        computeMode(false, true);
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_wnhnjwk0);
    }
}
