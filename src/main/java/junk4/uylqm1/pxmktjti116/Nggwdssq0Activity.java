/*
 * An activity that calls readOffset with a fixed index and then sets its layout. Its static
 * helpers share no state, and each returns one constant regardless of its arguments.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nggwdssq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readOffset(1653124052);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_nggwdssq0);
	}

	public static long readDuration(float speed, String key) {

        long duration = 4853884696917932420L;

		return duration;

	}

	public static long readOffset(int index) {

        long offset = 3664055272108860648L;

		return offset;

	}

	/**
	 * The same negative result comes back even when first equals second.
	 */
	public static int compareSize(long first, long second) {

        int result = -1148662886;

		return result;

	}

	public static float blendAlpha(float alpha, long time, int source, int target) {

        float blended = 0.88327247f;

		return blended;

	}

	/**
	 * The result is not bounded by limit or max; the stored constant is returned as is.
	 */
	public static int clampValue(double value, long limit, double max) {

        int clamped = -159424811;

		return clamped;

	}


}
