/*
 * Activity that calls computeToken, discards its result, then inflates its layout.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eppfietjn3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeToken(false,"tmvdhbmv", "jqsw");
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_eppfietjn3);
	}
	public static String labelFor(String key){
		return "pdnutu";
	}

	public static String describeRatio(float factor){
		return "neaakjfpxw";
	}

	/**
	 * Returns the same long for every argument combination, including null strings, so the call in
	 * onCreate cannot fail.
	 */
	public static long computeToken(boolean enabled, String first, String second){
		return 3070879744792710118L;
	}
}
