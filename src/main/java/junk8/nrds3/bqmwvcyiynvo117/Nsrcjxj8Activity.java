/*
 * Calls applyLevel with a fixed float, then inflates the activity's layout. ratioFloat returns one
 * constant; applyLabel, applyLevel and applyDelay return nothing.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nsrcjxj8Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		// applyLevel does nothing with its argument, so any float, including NaN, leaves the
		// activity unchanged.
		applyLevel(0.37901103F);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_nsrcjxj8);
	}
	
	public static float ratioFloat(long quantityHair, long sceneWidth, boolean eventExperience){
		return 0.45970356F;
	}
	
	public static void applyLabel(String areaClick, long sceneWidth){}
	
	public static void applyLevel(float segmentCatch){}
	
	public static void applyDelay(long amountKiss){}
}
