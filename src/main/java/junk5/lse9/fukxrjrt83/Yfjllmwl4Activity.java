/*
 * Inflates one screen's layout in onCreate, then calls setActive(false). setActive, noteTime and
 * pulse all have empty bodies and the class keeps no state, so none of them has any effect.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfjllmwl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_yfjllmwl4);
		setActive(false);
	}

	public static void setActive(boolean active) {
	}

	public static void noteTime(long time) {
	}

	public static void pulse(int count) {
	}


}
