/*
 * Calls isAvailable and discards its answer before setting a fixed layout; the remaining helpers
 * are not called here and return constants.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AvailabilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		isAvailable() ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_hwaeyrj0) ;
    }

	/**
	 * Neither flag affects the result; true and false give the same tag.
	 */
	public static String buildTag(boolean baseline, boolean v) {
    	return "bwl" ;
    }
	public static boolean isAvailable() {
    	return false ;
    }
	public static float adjustGain(float index) {
    	return 0.14077795F ;
    }
    }
