/*
 * Activity that sets its own layout on create and then calls computeScore, a static method that
 * returns one fixed double whatever its value, factor and label are.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bdvfpf7Activity extends Activity {
	public static double computeScore(double value, float factor, String label) {
		return 0.9386686736328343;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_bdvfpf7);
		computeScore(0.12889332277562437, 0.99641705f, "ncm");
	}

	public static String readLabel() {
		return "dxvgmvugk";
	}

}
