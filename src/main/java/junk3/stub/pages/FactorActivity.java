/*
 * Calls computeFactor with fixed arguments, drops the float it returns, then sets a fixed layout;
 * none of the helpers hold state.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		computeFactor(-1013039998, 0.5083974235544768) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_lpmlmpncw5) ;
    }

	public static void clearEntries(String tag) {}
	public static float computeFactor(int seed, double factor) {
    	return 0.01662594F ;
    }
	/**
	 * Returns true for every timestamp and x, so any check on it takes the true branch.
	 */
	public static boolean isExpired(long timestamp, float x) {
    	return true ;
    }
    }
