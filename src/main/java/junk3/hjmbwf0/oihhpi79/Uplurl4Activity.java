/*
 * Displays a fixed layout after calling ratioOf, which returns a constant double regardless of
 * score; the result is unused.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uplurl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.19021577F);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_uplurl4);
    }

    public static double ratioOf(float score) {

    	return 0.37591109328272154;
    }

    /**
     * Returns false for any name and x.
     */
    public static boolean isFull(int name, long x) {
		return false;
	}

    public static void start() {

    }

    public static double variance(boolean phone) {
    	
    	return 0.9358362891734623;
	}

    /**
     * Returns a fixed long for any score, including NaN.
     */
    public static long expiry(double score) {

		return 5413622479790549595L;
	}

}
