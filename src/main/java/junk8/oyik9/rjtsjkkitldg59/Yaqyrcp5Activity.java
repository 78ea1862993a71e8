/*
 * Shows a fixed layout. computeNonce returns one long for any range, isPending is always true, and
 * applyOrder does nothing.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yaqyrcp5Activity extends Activity {

	
		public static long computeNonce(boolean enabled, int start, int end) {
		return 331644631942857354L;
	}

	public static boolean isPending() {
		return true;
	}

	public static void applyOrder(float weight, long count) {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is ignored, so no pending state gates the layout below.
        isPending();
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_yaqyrcp5);
    }
}
