/*
 * Activity that calls scaleValue and then sets its layout; scaleValue returns one fixed float for
 * any element.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xwsji11Activity extends Activity {
	public static float scaleValue(float element) {
		return 0.5034191F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(0.7058551F);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_xwsji11);
	}

}
