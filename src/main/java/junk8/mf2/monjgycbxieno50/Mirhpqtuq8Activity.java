/*
 * Shows a fixed layout after calling gainFloat, whose result is dropped. gainFloat ignores both
 * its flag and its string, and applyValues returns nothing, so neither influences the layout or
 * any shared state.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mirhpqtuq8Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		gainFloat(false, "mgmgbasd");
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_mirhpqtuq8);
	}
	
	public static void applyValues(int areaUtilization, long emotionFrame, boolean detailYellow, float detailHand){}
	
	public static float gainFloat(boolean detailYellow, String segmentGraph){
		return 0.6083955F;
	}
}
