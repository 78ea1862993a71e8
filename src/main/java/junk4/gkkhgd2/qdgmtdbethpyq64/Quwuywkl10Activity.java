/*
 * Activity that calls checkThreshold before inflating its layout; the boolean it returns is
 * ignored.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Quwuywkl10Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkThreshold(0.008176765199815361, 0.6824297268807817, false, 0.7575915400837386);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_quwuywkl10);
	}
	/**
	 * Always returns false; none of the four arguments are compared.
	 */
	public static boolean checkThreshold(double first, double orientation, boolean flag, double second){
		return false;
	}
}
