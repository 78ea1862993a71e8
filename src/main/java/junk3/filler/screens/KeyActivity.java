/*
 * Calls makeKey with a fixed double, drops the returned string, then sets a fixed layout; each
 * static helper returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		makeKey(0.8354087793617923) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_phrxay1) ;
    }

		/**
		 * The min and max bounds are neither compared nor applied; the level is the same constant
		 * for any input.
		 */
		public static int computeLevel(double threshold, int min, float max) {
    	return 1660256232 ;
    }
	public static float getScale(int raw) {
    	return 0.5414281F ;
    }
	public static String makeKey(double raw) {
    	return "nadgvaisa" ;
    }
    }
