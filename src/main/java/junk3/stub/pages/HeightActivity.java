/*
 * Calls computeHeight and discards its int before setting a fixed layout; the sizing helpers
 * ignore their ratio or scale and return negative constants.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		computeHeight(0.43857157059163954) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_ssvyhy6) ;
    }

	/**
	 * Empty; there is no state to reset.
	 */
	public static void resetState() {}
	public static int computeHeight(double ratio) {
    	return -883604313 ;
    }
	public static int computeWidth(double scale) {
    	return -1385210456 ;
    }
    }
