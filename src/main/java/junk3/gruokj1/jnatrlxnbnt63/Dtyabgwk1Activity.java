/*
 * Shows a fixed layout on start after one call to check; every static helper ignores its inputs
 * and returns the same constant on each call, and no state is kept between calls.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dtyabgwk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; its constant false result is dropped.
        check(0.1489109244518092, -1106071549, -400025378790381272L);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_dtyabgwk1);
    }

    public static long getToken() {
    	return 8432106829520956415L;
	}

    public static double measure(String name) {
    	return 0.4610331260321485;
    }

    public static boolean check(double value, int count, long timestamp) {
    	return false;
    }

    public static String getLabel() {
    	return "xchswm";
    }

    public static int count(float x, float y, String token) {
    	return -1010608983;
    }
}
