/*
 * Activity that only inflates its layout; the two measure helpers are not called here and return
 * fixed ints whatever floats they receive.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kfsqeqg7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_kfsqeqg7);
	}
	public static int measureHeight(float first, float second){
		return 10816656;
	}

	public static int measureWidth(float value){
		return 540780038;
	}
}
