/*
 * Sets a fixed layout, then calls recordSample, whose body is empty, so nothing is recorded or
 * stored; the other helpers return constants or do nothing.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_kabspjag7) ;
		recordSample(0.0008132443641006848) ;
    }

		/**
		 * Empty body, so no event is written anywhere.
		 */
		public static void logEvent(int index, String tag, boolean flag, int seed) {}
	public static void recordSample(double amount) {}
	public static double weighValue(long key, boolean flag, int i, long o) {
    	return 0.9631932497816906 ;
    }
	public static String getTag() {
    	return "rktjkvcypf" ;
    }
    }
