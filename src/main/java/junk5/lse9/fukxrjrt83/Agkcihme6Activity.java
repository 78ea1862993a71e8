/*
 * Inflates one screen's layout in onCreate and then calls applyOptions, a static method with an
 * empty body, so the call changes nothing.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Agkcihme6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_agkcihme6);
		applyOptions(5179719417999757299L, "yhfqsng", 7467811543856782709L, "tgu");
	}

	public static void applyOptions(long first, String firstLabel, long second, String secondLabel) {
	}


}
