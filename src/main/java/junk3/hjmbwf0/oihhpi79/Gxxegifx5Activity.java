/*
 * Inflates a fixed layout and then calls transform, which returns a constant double no matter the
 * limit; that value is discarded. prepare has an empty body, and span and rank return constants
 * without reading their inputs.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gxxegifx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_gxxegifx5);
        transform(0.3969031525641251);
    }

    public static void prepare(String key, int index, boolean flag) {
    	
    }

    public static long span(long start, String data_1, int timestamp) {
    	
    	return 7329389999922348109L;
    }

    public static double transform(double limit) {

    	return 0.31959477347622334;
    }

    public static int rank(String value, boolean limit, float key, float data_1) {
    	
		return 716590657;
	}
}
