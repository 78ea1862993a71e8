/*
 * Activity that calls checkRange with fixed arguments before inflating its layout, ignoring the
 * boolean.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldfncqlfr2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkRange("ndtqq", -5435823785501758037L, 0.6401789780802671, -272356517955707247L);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_ldfncqlfr2);
	}
	/**
	 * Returns true without comparing start and end or reading name and value.
	 */
	public static boolean checkRange(String name, long start, double value, long end){
		return true;
	}
}
