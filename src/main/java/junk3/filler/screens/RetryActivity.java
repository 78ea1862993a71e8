/*
 * Calls shouldRetry with fixed arguments before setting a fixed layout and ignores its answer; the
 * helpers read none of their parameters and return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		shouldRetry(0.8352801F, -898208277699226864L, 766136693, -6145923049042607875L) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_levew3) ;
    }

		public static long calcDelay(double base, long step, boolean retry, String key) {
    	return 4859098187109184186L ;
    }
	public static double measureWeight(float raw) {
    	return 0.5298411896140356 ;
    }
	/**
	 * Returns false for any rate, timeout, attempt count and current value, so callers branching
	 * on it never take the true path.
	 */
	public static boolean shouldRetry(float rate, long timeout, int attempts, long current) {
    	return false ;
    }
    }
