/*
 * Activity that inflates its layout and then calls durationFor, ignoring its result; isAllowed is
 * not called here.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Todwr9Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_todwr9);
		durationFor("pyxwrgtlfe", 1129124267437109441L);
	}
	public static boolean isAllowed(boolean flag, String name){
		return false;
	}

	/**
	 * The name and start are unused, so the duration is a constant.
	 */
	public static long durationFor(String name, long start){
		return 2537789599676186225L;
	}
}
