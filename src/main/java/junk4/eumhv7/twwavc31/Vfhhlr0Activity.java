/*
 * Activity that inflates its layout and then calls baseRate, ignoring the double it returns;
 * rateFor and isActive also return constants whatever they are given.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vfhhlr0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_vfhhlr0);
		baseRate();
	}
	public static double rateFor(int value){
		return 0.9349958329458414;
	}

	public static double baseRate(){
		return 0.6841615732692241;
	}

	public static boolean isActive(long time){
		return true;
	}
}
