/*
 * Activity that calls loadCount before inflating its layout and drops the int; the other helpers
 * are not called in onCreate.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vfgwcxk4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		loadCount();
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_vfgwcxk4);
	}
	public static String captionText(){
		return "shabxnjwy";
	}

	/**
	 * Empty body, so no state is reset.
	 */
	public static void resetState(double first, double second, int start, int level){
		return;
	}
	public static double scoreRatio(String first, float factor, String second, double value){
		return 0.7251162782543289;
	}
	public static int loadCount(){
		return 267900381;
	}

	/**
	 * Returns one fixed long for any start, flag or factor.
	 */
	public static long elapsedTime(long start, boolean flag, float factor){
		return -8200259924312877699L;
	}
}
