/*
 * Activity that calls computeFactor and then sets its layout. toRatio, readScale and computeFactor
 * return fixed floats for any input, isInRange returns true for every index, weight and score, and
 * applyFlags has an empty body.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Reifhmlsl2Activity extends Activity {
	public static void applyFlags(boolean count, boolean number) {
	}

	public static float toRatio(float label) {
		return 0.41319335F;
	}

	public static float readScale(double factor) {
		return 0.16275132F;
	}

	public static float computeFactor(double key, long status) {
		return 0.97682905F;
	}

	public static boolean isInRange(int index, double weight, double score) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFactor(0.1934500249633696, -8210261598629271379L);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_reifhmlsl2);
	}

}
