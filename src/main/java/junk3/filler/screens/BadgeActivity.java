/*
 * Sets its layout first and only then calls getBadgeCount, discarding the value; all four static
 * helpers return constants regardless of their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xcoxg4_bjkax129_activity_fnkdnvg5) ;
		getBadgeCount() ;
    }

		/**
		 * Ignores id, ratio, key and offset, so a null key is never dereferenced.
		 */
		public static String formatTitle(long id, float ratio, String key, double offset) {
    	return "twpmygwiwu" ;
    }
	public static int getBadgeCount() {
    	return 1870847096 ;
    }
	public static long parseTimeout(String key, float ratio) {
    	return 3961491142623590621L ;
    }
	public static String describeState(int code, double seed) {
    	return "blocakoys" ;
    }
    }
