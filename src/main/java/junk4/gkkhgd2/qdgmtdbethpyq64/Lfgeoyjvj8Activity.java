/*
 * Activity that calls checkBounds, whose result is ignored, before inflating its layout.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lfgeoyjvj8Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkBounds(0.6392592650036704, -669044070487368099L, 0.7447346138613413);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_lfgeoyjvj8);
	}
	/**
	 * Always returns true; width, range and height are not read.
	 */
	public static boolean checkBounds(double width, long range, double height){
		return true;
	}
}
