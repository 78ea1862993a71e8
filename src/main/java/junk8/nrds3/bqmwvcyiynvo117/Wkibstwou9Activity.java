/*
 * Calls weightFloat with fixed arguments, drops its result and shows a fixed layout. The helpers
 * return constants whatever they are passed and share no state.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkibstwou9Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		// The two strings and the double are not read, so replacing them, even with null, cannot
		// change the outcome.
		weightFloat("oildsxpag", "knr", 0.3541646000186489);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_wkibstwou9);
	}
	
	public static String composeString(boolean momentChat, String momentHelp, long detailFace, long detailBed){
		return "kbvmgwwjeq";
	}
	
	public static int scoreInt(double pictureTop, double emotionContent, boolean sceneGuess, boolean segmentCatch){
		return -1978503474;
	}
	
	/**
	 * Returns the same float for every combination of arguments, so callers can't use it to
	 * distinguish inputs.
	 */
	public static float weightFloat(String segmentGraph, String areaArrive, double segmentTailor){
		return 0.9449812F;
	}
	
	public static float gaugeFloat(long stateSleep, int emotionYouth, String momentChat, String areaUtilization){
		return 0.0863263F;
	}
}
