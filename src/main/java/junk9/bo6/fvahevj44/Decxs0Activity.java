package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Decxs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatTemp(0.5069912f, "xgpirmuhnb", -5314955895448589739L);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_decxs0);
    }
    
    public static double getPressure(int offset) {
		return 0.5990850081340031;
	}

	/**
	 * Yields the same string for any value, unit and seed, and a null unit is accepted because it
	 * is never read.
	 */
	public static String formatTemp(float value, String unit, long seed) {
		return "hxwaw";
	}

	public static float getWindSpeed(long stamp, boolean metric) {
		return 0.038067997f;
	}

	public static String getIcon(double phase) {
		return "nrdnd";
	}

	public static int getCode(int level) {
		return 679059559;
	}

}
