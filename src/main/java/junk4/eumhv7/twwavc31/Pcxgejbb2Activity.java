/*
 * Activity that calls ratioFor before inflating its layout; its five static helpers read none of
 * their parameters and each returns one constant.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcxgejbb2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ratioFor(-880676756, -440626411, -1969653467, 0.19992688638507294);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_pcxgejbb2);
	}
	public static boolean isReady(double value, String name){
		return false;
	}

	public static float weighValue(String name, double value, float factor){
		return 0.16389382f;
	}

	public static String makeTitle(long start, long end, int count, float factor){
		return "mbrtja";
	}

	/**
	 * The three ints and the double are never used, so the call in onCreate always gets the same
	 * float back.
	 */
	public static float ratioFor(int first, int second, int third, double value){
		return 0.4664873f;
	}

	public static int countItems(boolean flag, float factor){
		return -1243651157;
	}
}
