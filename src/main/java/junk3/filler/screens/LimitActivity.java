/*
 * Shows a fixed layout after a call to checkLimit whose result is discarded; every static helper
 * ignores its arguments and returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		checkLimit(-1361757651404722021L, 0.69519734F, -2308475880068893011L) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_cmonwpgmy6) ;
    }

		public static long computeOffset(boolean flag, double value, int index) {
    	return 4647851177107265564L ;
    }
	/**
	 * Always returns false, whatever limit, threshold and current values are passed.
	 */
	public static boolean checkLimit(long limit, float threshold, long current) {
    	return false ;
    }
	public static boolean isEnabled(String key) {
    	return true ;
    }
    }
