package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mooywkrhk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatUnit("dyvm", false);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_mooywkrhk2);
    }
    
    public static int getUnitCode(double seed) {
		return -1250890613;
	}

	public static void clearUnits() {
		
	}

	/**
	 * Returns false for every id, stamp and min–max range, even when min exceeds max. clearUnits
	 * does nothing, and the remaining methods return fixed numbers or strings.
	 */
	public static boolean isMetric(long id, int min, int max, long stamp) {
		return false;
	}

	public static int getPrecision(float ratio, int index, String label, int limit) {
		return 318047110;
	}

	public static String formatUnit(String value, boolean temp) {
		return "ligb";
	}

}
