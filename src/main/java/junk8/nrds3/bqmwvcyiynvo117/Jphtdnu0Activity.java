/*
 * Calls deltaLong, drops its result and shows a fixed layout. The long, string and double helpers
 * each return one constant, logEvent returns nothing, and no field is shared among them.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jphtdnu0Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		deltaLong(false, 0.13424346667880327);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_jphtdnu0);
	}
	
	/**
	 * Ignores both parameters, so false with any double, including NaN or infinity, returns the
	 * same long.
	 */
	public static long deltaLong(boolean sceneGuess, double emotionNatural){
		return 861688787572083638L;
	}
	
	public static String codeString(float amountKiss, int detailBalance, double areaBit){
		return "xvny";
	}
	
	public static double mixDouble(boolean eventWeight, boolean stateSleep, int areaPrize){
		return 0.1875891592942408;
	}
	
	public static void logEvent(int emotionParty, boolean emotionEasy){}
	
	public static long idLong(){
		return 1354996029119089534L;
	}
}
