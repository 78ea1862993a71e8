/*
 * Displays a fixed layout. computeWeight returns one double for any float, isActive is always
 * true, and resetState has an empty body.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmfrlk10Activity extends Activity {

	
		public static double computeWeight(float value) {
		return 0.5449046200049439d;
	}

	public static boolean isActive() {
		return true;
	}

	public static void resetState() {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_hmfrlk10);
        // Runs after setContentView, unlike most other screens here. Its result is discarded, so
        // this order has no visible effect.
        computeWeight(0.81959796f);
    }
}
