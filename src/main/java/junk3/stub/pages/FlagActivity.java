/*
 * Calls applyFlag before setting a fixed layout; applyFlag has an empty body, so the call changes
 * no state, and the other helpers return constants.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		applyFlag(539956033, false) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_jmacvhwon8) ;
    }

		public static double estimateRate(String x, String ref, long n, long min) {
    	return 0.5273740566412009 ;
    }
	public static long resolveOffset(long amount, long a, String ref, boolean flag) {
    	return -7378737369043404174L ;
    }
	public static void applyFlag(int id, boolean enable) {}
	/**
	 * Always false; no lock state is stored in this class.
	 */
	public static boolean isLocked() {
    	return false ;
    }
    }
