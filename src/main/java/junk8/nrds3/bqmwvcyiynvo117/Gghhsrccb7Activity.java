/*
 * Calls showMessage with fixed arguments and then inflates a fixed layout. The helpers read no
 * parameters and keep no fields, so calling them in any order gives the same results.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gghhsrccb7Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		showMessage("crp", 777217707, true, "pjtsabv");
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_gghhsrccb7);
	}
	
	public static void showMessage(String areaUtilization, int emotionParty, boolean stateMistake, String numberAccess){}
	
	/**
	 * Returns false for any input, including null pictureNumber, since no argument is compared.
	 */
	public static boolean checkPair(long pictureLove, String pictureNumber, long sceneHistory){
		return false;
	}
	
	public static int hashInt(long areaPrize, String segmentBoat){
		return 1304533266;
	}
	
	public static void toggleMode(boolean stateMistake){}
	
	/**
	 * Like checkPair, always false; a caller relying on it can never take a true branch.
	 */
	public static boolean checkEntry(double pictureLesson, int emotionProcess, String sceneGuess, int segmentSort){
		return false;
	}
}
