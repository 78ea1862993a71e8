/*
 * Activity that only inflates its layout; isValid always returns true and labelState always
 * returns the same string, regardless of input.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Imfdrffar6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_imfdrffar6);
	}
	public static boolean isValid(float factor, String message, int count, String name){
		return true;
	}

	public static String labelState(boolean flag){
		return "ftcxwnf";
	}
}
