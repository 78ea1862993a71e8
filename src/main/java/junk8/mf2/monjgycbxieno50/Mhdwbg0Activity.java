/*
 * Calls scoreDouble with fixed arguments, discards its constant result, then shows the activity's
 * layout. rateFloat is static like scoreDouble, takes no input and returns one value.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhdwbg0Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		scoreDouble("wdcedywwtv", 1370900310, true);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_mhdwbg0);
	}
	
	public static double scoreDouble(String segmentGraph, int emotionProcess, boolean numberGuess){
		return 0.8158807606724151;
	}
	
	public static float rateFloat(){
		return 0.37630886F;
	}
}
