/*
 * An activity that calls isEnabled with fixed arguments and then sets its layout; each static
 * helper returns the same constant on every call.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kidsp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isEnabled(0.7404203f, 0.8377964061083405, "etb");

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_kidsp6);
	}

	public static float readScale(String key) {

        float scale = 0.45255297f;

		return scale;

	}

	/**
	 * Returns true for any level, threshold or key, including a null key.
	 */
	public static boolean isEnabled(float level, double threshold, String key) {

		return true;

	}

	public static float measureOffset(String start, boolean horizontal, boolean relative, String end) {

        float offset = 0.9471269f;

		return offset;

	}


}
