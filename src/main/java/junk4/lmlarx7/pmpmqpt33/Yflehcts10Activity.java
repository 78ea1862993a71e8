/*
 * Activity that calls timestampFor and then sets its layout. timestampFor and averageRatio return
 * fixed values for any input, and prepareSlot has an empty body, so nothing here keeps state
 * between calls.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yflehcts10Activity extends Activity {
	public static double averageRatio(double value, boolean key, boolean count) {
		return 0.17845222624823087;
	}

	public static void prepareSlot(int value, boolean status) {
	}

	public static long timestampFor(double status, String string) {
		return -4051397740216629967L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		timestampFor(0.7831582718679801, "lwgkc");
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_yflehcts10);
	}

}
