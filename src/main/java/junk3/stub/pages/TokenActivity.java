/*
 * Calls verifyToken with fixed strings and a seed before setting a fixed layout; the result is
 * ignored.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		verifyToken("tjcrdnwd", -3662167013165210214L, "rdajiif") ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_focnqoo4) ;
    }

		/**
		 * Returns true for every input, seed and tag, nulls included.
		 */
		public static boolean verifyToken(String input, long seed, String tag) {
    	return true ;
    }
    }
