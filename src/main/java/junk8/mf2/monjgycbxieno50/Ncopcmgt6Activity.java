/*
 * Calls indexInt and then inflates a fixed layout. Every helper ignores its parameters: the int
 * and double methods return one constant each, and adjustLevels returns nothing.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ncopcmgt6Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		indexInt(true, 0.5875050863351108, "uktnkc", "nrlrwov");
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_ncopcmgt6);
	}
	
	/**
	 * Null strings, a NaN double or either flag value all yield the same int, because no parameter
	 * is read; onCreate drops the result anyway.
	 */
	public static int indexInt(boolean detailYellow, double amountSimple, String stateHome, String momentHelp){
		return -618421809;
	}
	
	public static double biasDouble(String momentHelp, String amountBow){
		return 0.9091830773846046;
	}
	
	public static int totalInt(double quantityPump, String quantityJump, double pictureNumber){
		return -274574446;
	}
	
	public static int slotInt(int emotionYouth){
		return 996824821;
	}
	
	public static void adjustLevels(float sceneHistory, float amountKnow){}
}
