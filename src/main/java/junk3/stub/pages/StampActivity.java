/*
 * Sets a fixed layout and then calls getStamp, dropping the long it returns; no helper keeps or
 * reads state.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_wmegdt9) ;
		getStamp() ;
    }

		/**
		 * Returns the same constant on every call; no clock is read.
		 */
		public static long getStamp() {
    	return 2300287727484500240L ;
    }
	public static void trackMove(int n, float j, float h) {}
	public static boolean isInside(boolean visible, float scale, float a, float offset) {
    	return false ;
    }
	public static void flushQueue() {}
    }
