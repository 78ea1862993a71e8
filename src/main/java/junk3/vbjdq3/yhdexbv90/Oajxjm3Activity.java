/*
 * Activity that shows one layout after calling showVersion, whose empty body ignores the version
 * it is given.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oajxjm3Activity extends Activity {
	
	public static void showVersion(float version) {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showVersion(0.5704057F);
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_oajxjm3);
	}
}
