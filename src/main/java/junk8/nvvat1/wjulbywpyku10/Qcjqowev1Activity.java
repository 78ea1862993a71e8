/*
 * Shows a fixed layout. computeLevel returns one int for every input, and applyParams has an empty
 * body.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcjqowev1Activity extends Activity {

	
		public static void applyParams(float scale, int count, boolean enabled, double ratio) {
	}

	public static int computeLevel(double value, boolean enabled, float scale) {
		return 309044701;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level result is thrown away before setContentView, so the screen is the same for any
        // arguments.
        computeLevel(0.8695425418021443d, true, 0.8943399f);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_qcjqowev1);
    }
}
