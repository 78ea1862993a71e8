package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eiccypi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetAlerts(-1334115274);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_eiccypi1);
    }
    
    public static void resetAlerts(int level) {
		
	}

	public static boolean isSnoozed(int level) {
		return false;
	}

	/**
	 * Returns the same long for every level, stamp and zone, null zone included. scheduleAlert
	 * likewise ignores its level, flag and ratio, and isSnoozed is false for every level.
	 */
	public static long nextAlertTime(int level, long stamp, String zone) {
		return 4069187488855118877L;
	}

	public static long scheduleAlert(int level, boolean high, float ratio) {
		return 961017837186472123L;
	}

	public static double getSeverity() {
		return 0.4590085985611799;
	}

}
