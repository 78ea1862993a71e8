/*
 * Shows a fixed layout on creation; getFraction is called first with literal arguments and its
 * result is dropped, and every helper returns a constant independent of its input.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Pqsqiwxi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFraction(66215430, -8524950543264308977L, -3225716906707478649L);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_pqsqiwxi3);
	}

	public static int getBucket(long opacity, float top) {
		return 1313473374;
	}

	public static float getFraction(int start, long stamp, long flags) {
		return 0.7820569f;
	}

	public static float getSpacing(float x, float weight) {
		return 0.82190734f;
	}

	/**
	 * Always false, whatever hash and height are, including zero.
	 */
	public static boolean isPending(int hash, double height) {
		return false;
	}

}
