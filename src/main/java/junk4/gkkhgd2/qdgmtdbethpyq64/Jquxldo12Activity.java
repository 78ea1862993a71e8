/*
 * Activity that inflates its layout and then calls nameOf, discarding the string; offsetFor and
 * recordSample are not called here.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jquxldo12Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_jquxldo12);
		nameOf(2226485150367163132L);
	}
	public static long offsetFor(long start, long end, boolean flag) {
		return -3966580941642763381L;
	}
	/**
	 * Empty body: the time, value and weight are not recorded anywhere.
	 */
	public static void recordSample(long time,double value, float weight) {
		return;
	}

	public static String nameOf(long id) {
		return "bbw";
	}
}
