/*
 * Activity that calls indexFor before inflating its layout; each static helper returns a constant
 * or, for flushBuffer, does nothing.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ngfbiorxc11Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		indexFor(-6497068507199548925L, "hirj");
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_ngfbiorxc11);
	}
	public static void flushBuffer(int start){
		return;
	}

	/**
	 * Neither position nor name affects the result, so a null name is accepted.
	 */
	public static int indexFor(long position, String name){
		return -758498136;
	}

	public static double blendValue(double first, double second){
		return 0.33507480832070635;
	}

	public static float mixWeight(long start, float weight, long end){
		return 0.92516667f;
	}
}
