/*
 * Activity that calls countMatches and then sets its layout. countMatches returns the same int for
 * any input, and isAligned returns false for every ratio and number.
 */
package junk4.kdn9.gxheilbkgxi81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttdre4Activity extends Activity {
	public static int countMatches(double number, String title, long text, String key) {
		return 1646267461;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countMatches(0.024164158069200248, "jxrqbk", 4459626031284041694L, "uut");
		setContentView(R.layout.junk4_kdn9_gxheilbkgxi81_activity_ttdre4);
	}

	public static boolean isAligned(float ratio, float number) {
		return false;
	}

}
