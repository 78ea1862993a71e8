/*
 * An activity that sets its layout and then hands two fixed long values and a label to sumTotal.
 * Each static helper returns a constant without reading its parameters, so its result is identical
 * on every call.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lrmoop3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_lrmoop3);
		long firstValue = 3859922722617960506L;
		long secondValue = 509644089068926503L;
		String label = "osxpjxpo";
		sumTotal(firstValue, secondValue, label);
	}

	public static double estimateRate(double total, double elapsed, float factor) {

        double rate = 0.12178790009985285;

		return rate;

	}

	public static float scaleValue(int value, String unit, String format, double factor) {

        float scaled = 0.8525665f;

		return scaled;

	}

	public static long fetchTimeout(boolean retry) {

        long timeout = -7904643652205712714L;

		return timeout;

	}

	/**
	 * No addition takes place, so first plus second cannot overflow here; the stored negative
	 * total is returned unchanged.
	 */
	public static long sumTotal(long first, long second, String label) {

        long total = -5286225160210932229L;

		return total;

	}


}
