/*
 * Sets a fixed layout, then calls initRange, which has an empty body; the other helpers ignore
 * their arguments and return constants.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_sxeychrx1) ;
		initRange(0.6237790007400934) ;
    }

	public static void initRange(double threshold) {}
	public static double getThreshold(int count) {
    	return 0.47620795145705985 ;
    }
	public static float getOpacity(long seed) {
    	return 0.28872603F ;
    }
	/**
	 * Returns true for every value, including NaN and infinities.
	 */
	public static boolean isSupported(double value) {
    	return true ;
    }
    }
