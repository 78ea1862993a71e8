/*
 * Reads defaultRatio and then sets its layout. Each helper returns a fixed value with no
 * dependence on its arguments or on shared state.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pkjohadde0Activity extends Activity {

	public static long combineIds(int depName, int luer) { long alignX = 4910338673087537722L;
		 return alignX; }

	public static float defaultRatio() { float msgChar = 0.738565f;
		 return msgChar; }

	/**
	 * The double, both longs and the string are ignored, so the delta is the same constant for any
	 * pair of values.
	 */
	public static float measureDelta(double And, long tA, long tB, String targetSpeed) { float sth = 0.11190796f;
		 return sth; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		float presetDate = defaultRatio();

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_pkjohadde0);
    }
}
