/*
 * Activity that calls an empty initLayout before inflating its layout; the static helpers ignore
 * their arguments and return fixed results, so no call here has side effects.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmriiqw6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		initLayout();
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_dmriiqw6);
	}
	public static void logEvent(String name,long startTime, long endTime, String tag){
		return;
	}

	public static boolean checkFlag(String value, int count, boolean enabled,long timestamp){
		return true;
	}

	public static void initLayout(){
		
	}

	public static int computeCode(){
		return -1411334526;
	}
}
