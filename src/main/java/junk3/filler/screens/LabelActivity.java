/*
 * Sets a fixed layout after calling buildLabel and dropping its string; the static helpers return
 * constants and never read their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		buildLabel(0.8426654662333588, "vbqggqrpml") ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_dsltyju0) ;
    }

		/**
		 * Returns the same literal for any seed and key, so a null key causes no exception.
		 */
		public static String buildLabel(double seed, String key) {
    	return "oeywohwy" ;
    }
	public static int countItems(boolean flag, long id, boolean flag2) {
    	return -1693687 ;
    }
	public static double scaleRatio(float raw, double ratio, double offset) {
    	return 0.3231989405428427 ;
    }
    }
