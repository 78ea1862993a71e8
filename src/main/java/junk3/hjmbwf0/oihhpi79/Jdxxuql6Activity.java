/*
 * Displays a fixed layout after calling accept, which returns true for any flag, parameter or
 * seed; sample takes no input and returns one constant double on each call.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdxxuql6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accept(true, "opqnvp", 7858288272620259600L);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_jdxxuql6);
    }

    public static boolean accept(boolean flag, String param, long seed) {
    	
    	return true;
    }

    public static double sample() {
    	return 0.43567277901911994;
    }
}
