/*
 * Inflates a fixed layout on creation after reading a radius that is discarded; each helper
 * returns one constant whatever its inputs.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tlpcnm2Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readRadius(1603493023, "gmhljbkg");
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_tlpcnm2);
	}
	public static long mixValue(int limit, long seed) {
		return 4755763909166635259L;
	}
	/**
	 * The String named enable is never read, so a null string is accepted.
	 */
	public static float readRadius(int timeout, String enable) {
		return 0.16814953F;
	}
	public static long readNonce(float threshold, boolean enable) {
		return -2670209892781054738L;
	}
}
