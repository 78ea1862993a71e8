/*
 * Shows a fixed layout after calling computeHash, whose result is dropped; the three static
 * helpers ignore their arguments and each return a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		computeHash("mktsxbejb", -667328912) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_apbqis2) ;
    }

		public static long computeHash(String input, int n) {
    	return -4364529782257894849L ;
    }
	/**
	 * Returns true for every input and timestamp, including a null input.
	 */
	public static boolean isValid(String input, long timestamp) {
    	return true ;
    }
	public static boolean isReady() {
    	return true ;
    }
    }
