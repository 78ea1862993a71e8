/*
 * Sets a fixed layout and then calls formatLabel, discarding its string; the five static helpers
 * return constants and never read their arguments.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_jorsmtcbo2) ;
		formatLabel(2811221799485241032L, 0.37246406F, 843349428) ;
    }

		public static String buildSummary(double v) {
    	return "jmmoe" ;
    }
	public static long computeDelta(double x) {
    	return -358928491753844625L ;
    }
	public static float getRatio() {
    	return 0.9374862F ;
    }
	/**
	 * The result is the same int for every seed, h, n and input.
	 */
	public static int pickColor(long seed, int h, int n, boolean input) {
    	return 780321634 ;
    }
	/**
	 * min, amount and v are not formatted into the returned label.
	 */
	public static String formatLabel(long min, float amount, int v) {
    	return "mlwjrsw" ;
    }
    }
