/*
 * Activity that calls defaultScale, discarding the fixed double it returns, then inflates its
 * layout.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmdljsv5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		defaultScale();
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_pmdljsv5);
	}
	public static double defaultScale(){
		return 0.08487369564280334;
	}
}
