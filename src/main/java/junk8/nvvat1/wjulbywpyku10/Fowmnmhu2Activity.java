/*
 * Sets a fixed layout when created. The three static helpers each return a constant whatever the
 * input, so computeRatio gives the same double for any count.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fowmnmhu2Activity extends Activity {

	
		public static String buildName() {
		return "rwbnyuqhi";
	}

	public static double computeRatio(long count) {
		return 0.806901270725445d;
	}

	public static boolean isEnabled() {
		return false;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped.
        buildName();
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_fowmnmhu2);
    }
}
