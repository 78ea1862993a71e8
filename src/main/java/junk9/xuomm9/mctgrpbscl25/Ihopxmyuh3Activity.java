/*
 * Activity that calls a static helper before inflating its layout and discards the result. The
 * helpers ignore their parameters: two return fixed floats and applyOptions has an empty body.
 */
package junk9.xuomm9.mctgrpbscl25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihopxmyuh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(false, 730303441, 0.6448583f);
		setContentView(R.layout.junk9_xuomm9_mctgrpbscl25_activity_ihopxmyuh3);
	}

	public static float computeScale(boolean enabled, int offset, float limit) {
		return 0.43043f;
	}

	public static void applyOptions(String format, boolean reverse, boolean enabled, String code) {
	}

	public static float computeWeight(double ratio, long seed, double threshold, long factor) {
		return 0.21838927f;
	}
}
