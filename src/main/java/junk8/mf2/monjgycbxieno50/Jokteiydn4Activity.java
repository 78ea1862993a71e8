/*
 * Calls ratioDouble and then inflates a fixed layout. ratioDouble returns the same constant for
 * any flag, integer or float and its result is dropped, so only the layout matters.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jokteiydn4Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		ratioDouble(true, -861672767, 0.6331691F);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_jokteiydn4);
	}
	
	public static double ratioDouble(boolean detailYellow, int emotionYouth, float detailHand){
		return 0.4628264303481753;
	}
}
