package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwsiern3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateDistance(0.08198814725325221, 0.6691945f, false, 0.20550263f);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_mwsiern3);
    }
    
    public static double estimateDistance(double lat, float lon, boolean metric, float gps) {
		return 0.909479462302042;
	}

	/**
	 * Yields the same name for any search, whatever name, id, key or active flag is given, and
	 * getCityId returns the same id for any seed.
	 */
	public static String findCity(String name, boolean active, long id, String key) {
		return "nca";
	}

	public static int getCityId(long seed) {
		return 899163434;
	}

}
