/*
 * Sets a fixed layout on creation. computeSum returns one long for any base and count, so no
 * addition can overflow, and applyShift has an empty body.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ulenvxsps3Activity extends Activity {

	
		public static long computeSum(long base, int count) {
		return -2453531270903336267L;
	}

	public static void applyShift(int index, float amount, int steps) {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sum is discarded before the layout is set, so the large base and count passed here
        // have no effect.
        computeSum(1887973093228246713L, 483726746);
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_ulenvxsps3);
    }
}
