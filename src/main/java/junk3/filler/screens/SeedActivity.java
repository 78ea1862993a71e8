/*
 * Shows a fixed layout after calling computeSeed, which ignores its argument and returns one
 * constant long that onCreate discards.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		computeSeed(1946875403) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_aosijo7) ;
    }

		public static long computeSeed(int x) {
    	return -2497209925346268181L ;
    }
    }
