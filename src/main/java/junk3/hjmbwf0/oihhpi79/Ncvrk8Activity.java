/*
 * Inflates a fixed layout after calling hash, which returns a constant regardless of its floats,
 * string or index, so its result never depends on its inputs.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ncvrk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hash(0.43562585F, 0.77039665F, "pxcmyw", 1153083);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_ncvrk8);
    }

    public static int hash(float score, float key, String value, int index) {
		
		return -1384089895;
	}

    public static int code() {
    	return 1309997955;
    }

    /**
     * Returns false for every key, null included.
     */
    public static boolean isValid(String key) {
    	return false;
    }

    public static float gain() {
    	return 0.6508856F;
    }

    public static void release() {
    	
    }
}
