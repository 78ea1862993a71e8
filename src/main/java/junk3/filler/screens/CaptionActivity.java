/*
 * Only sets a fixed layout; its three static helpers are not called from onCreate, and each
 * returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_tmoeix4) ;
    }

		public static int computeIndex(double ratio) {
    	return 463603835 ;
    }
	public static String getCaption() {
    	return "rbxg" ;
    }
	/**
	 * Always false, with no state consulted.
	 */
	public static boolean isVisible() {
    	return false ;
    }
    }
