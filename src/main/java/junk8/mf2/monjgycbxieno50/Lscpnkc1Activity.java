/*
 * Sets a fixed layout on creation and then calls countInt. Every helper returns a single constant
 * regardless of arguments, so their results never depend on input.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lscpnkc1Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_lscpnkc1);
		// The long argument is ignored, so even extreme values such as Long.MIN_VALUE give the
		// same int, which is discarded here.
		countInt(-6273022799201524065L);
	}
	
	public static float sampleFloat(int areaUtilization, String sceneGuess, String numberAccess){
		return 0.36366785F;
	}
	
	public static int countInt(long emotionFrame){
		return -974465081;
	}
	
	public static float levelFloat(){
		return 0.816683F;
	}
}
