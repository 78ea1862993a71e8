/*
 * Shows a fixed layout as its screen. Each static helper ignores its arguments and returns the
 * same constant on every call, so no result depends on input.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Atgoskjt9Activity extends Activity {

	
		public static float readScale() {
		return 0.49893934f;
	}

	public static String buildLabel(String name, double ratio, float scale) {
		return "atx";
	}

	public static double computeRate(double value, long count) {
		return 0.7681997761232464d;
	}

	public static int computeCount(double value) {
		return -740065526;
	}

	public static int computeIndex(float weight) {
		return 1423580274;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and its return value is dropped, so the layout is set the
        // same way whatever it returns.
        readScale();
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_atgoskjt9);
    }
}
