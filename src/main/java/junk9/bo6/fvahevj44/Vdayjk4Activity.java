package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdayjk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bo6_fvahevj44_activity_vdayjk4);
		plotPoint(0.01889438817471034, "upjbmt");
    }
    
    public static String getAxisTitle() {
		return "bnpcgub";
	}

	public static String getSeriesLabel(double rate, int max, boolean highlight) {
		return "qay";
	}

	/**
	 * Has no side effects, so calling it changes no view, and any value or label, null included,
	 * gives the same double.
	 */
	public static double plotPoint(double value, String label) {
		return 0.7743456621740621;
	}
}
