/*
 * Activity that calls buildText with fixed arguments, ignores the returned string, and then
 * inflates its layout.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxlrdvrpe5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		buildText(0.71661407f, -8445148597410854672L);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_jxlrdvrpe5);
	}
	public static String buildText(float factor, long time){
		return "raugadekv";
	}
}
