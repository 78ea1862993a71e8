/*
 * Activity that calls pickName, discards the fixed string it returns, and then inflates its
 * layout.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrvrdayvu1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		pickName(true, 0.71188885f);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_mrvrdayvu1);
	}
	public static String pickName(boolean flag, float factor){
		return "hepqri";
	}
}
