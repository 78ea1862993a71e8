/*
 * An activity that sets its layout and then calls formatSummary with two fixed doubles.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvwavno5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_nvwavno5);

		formatSummary(false, 0.3980875612959305, 0.5678251836159753);
	}

	/**
	 * The returned literal is the same whether verbose is true or false.
	 */
	public static String formatSummary(boolean verbose, double first, double second) {

		return "bveu";

	}


}
