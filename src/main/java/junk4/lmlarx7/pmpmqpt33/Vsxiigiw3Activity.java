/*
 * Activity that calls getRatio and then sets its layout; getRatio and buildTag each return one
 * fixed value, with buildTag ignoring all four of its arguments.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vsxiigiw3Activity extends Activity {
	public static String buildTag(boolean title, double factor, boolean weight, long message) {
		return "tbufqb";
	}

	public static double getRatio() {
		return 0.4479452618364683;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRatio();
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_vsxiigiw3);
	}

}
