/*
 * An activity whose onCreate passes a fixed seed and tag to computeCode before inflating its
 * layout; computeCode and checkFlag return constants whatever they receive.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gupmoxkha10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		long seed = 8622391540894312670L;
		computeCode(seed, "retb", true);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_gupmoxkha10);
	}

	public static boolean checkFlag(float level, double threshold) {

		return true;

	}

	/**
	 * The result never depends on seed, tag or strict.
	 */
	public static int computeCode(long seed, String tag, boolean strict) {

        int code = 913064301;

		return code;

	}


}
