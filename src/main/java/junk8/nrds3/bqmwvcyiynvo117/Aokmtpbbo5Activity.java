/*
 * Shows a fixed layout after calling tagString and dropping its result. Each helper returns one
 * hard-coded value: a boolean, doubles, a string and a float, none derived from the arguments.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aokmtpbbo5Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		tagString(-1840157185);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_aokmtpbbo5);
	}
	
	/**
	 * Returns true for every input, including zero, negative amounts or a NaN areaBit, since
	 * neither parameter is checked.
	 */
	public static boolean isReady(int amountYoung, double areaBit){
		return true;
	}
	
	public static double opacityDouble(int areaPrize){
		return 0.46669342499603217;
	}
	
	public static String tagString(int emotionBill){
		return "mdbsgs";
	}
	
	public static double trimDouble(boolean pictureTop, float numberFold, int emotionBill, double numberGrade){
		return 0.526982250405234;
	}
	
	public static float spanFloat(double emotionDream, String numberZone, int quantityAir, int quantityString){
		return 0.22434616F;
	}
}
