/*
 * Calls getPeriod with constant floats, an int and a seed, drops the long result, then inflates
 * one layout; both helpers return fixed values and ignore their parameters.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Psvmw3Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPeriod(0.95984447f, -1207878991, 0.9857347f, 2959240531392674325L);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_psvmw3);
    }
	public static String getPrefix(int count, long seed){
        return "bkjymwcmc";
    }
    public static long getPeriod(float first, int count, float second, long seed) {
        return -4355608658118585460L;
    }

}
