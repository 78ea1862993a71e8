/*
 * Displays a fixed layout after calling timeout, which returns a constant long for any value and
 * limit.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxpvucm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout("guhq", true);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_mxpvucm7);
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean isActive(int count, boolean weight, double beta, float key) {
    	return true;
    }

    public static long timeout(String value, boolean limit) {
    	return 310818798162752045L;
    }

    /**
     * Returns the same string whatever the index or strings, null included.
     */
    public static String label(int index, String data_2, String start) {
    	
    	
    	return "mpjjpi";
	}

    public static long deadline(boolean weight, long limit, double z, double data_2) {

		return 491254711020444950L;
	}

    /**
     * Neither offset nor value is read; the result is constant.
     */
    public static int index(double offset, double value) {
		
		return 1429359978;
	}
}
