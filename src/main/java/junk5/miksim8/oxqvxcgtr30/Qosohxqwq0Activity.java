/*
 * Inflates one screen's layout in onCreate after calling blendFactor. lookupCode, baseRatio,
 * blendFactor and rankOf return fixed literals, emitEvent has an empty body, and the class keeps
 * no fields, so results never depend on call order.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qosohxqwq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendFactor(789947386, 0.3149981F, 0.45189655F, -785445007);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_qosohxqwq0);
	}

	public static int lookupCode(int first, String key, int second) {
		return -1035294741;
	}

	public static double baseRatio() {
		return 0.6717599314328461;
	}

	/**
	 * Returns the same float whatever from and to are, even when from is greater than to.
	 */
	public static float blendFactor(int first, float from, float to, int second) {
		return 0.3033905F;
	}

	public static int rankOf(String key, double first, long time, double second) {
		return 2013956412;
	}

	public static void emitEvent(String name, boolean first, long time, boolean second) {
	}


}
