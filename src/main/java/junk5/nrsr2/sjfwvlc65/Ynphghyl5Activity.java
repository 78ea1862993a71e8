/*
 * Inflates one screen's layout in onCreate after calling buildLabel. toWeight, pickIndex,
 * renderText and buildLabel return fixed literals without reading their inputs, so pickIndex gives
 * the same negative int whatever its bounds and renderText gives the same string for null text.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ynphghyl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.41874504F, "nxor", 0.50049984F);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_ynphghyl5);
	}

	public static double toWeight(boolean flag) {
		return 0.8811445304479744;
	}

	public static int pickIndex(int first, double weight, int second, boolean flag) {
		return -1207663579;
	}

	public static String renderText(String text, double value, int first, int second) {
		return "qjfmfh";
	}

	public static String buildLabel(float first, String text, float second) {
		return "gsr";
	}


}
