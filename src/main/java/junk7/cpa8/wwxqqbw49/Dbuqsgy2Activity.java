/*
 * Activity that sets its layout, then calls parseFactor, which returns a fixed float whatever
 * token it receives, including null.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dbuqsgy2Activity extends Activity {

	public static float parseFactor(String token) {
		return 0.63409334F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_dbuqsgy2);
		Dbuqsgy2Activity.parseFactor("uet");
	}

}
