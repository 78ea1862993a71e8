/*
 * Shows a fixed layout on creation after converting a constant with toMillis; every helper returns
 * a fixed value, so toMillis and toTicks give different longs for the same input.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjowc4Activity extends Activity {

	public static long toMillis(double m) {
		return -8650606411496443371L;
	}

	public static long toTicks(double m) {
		return -2601796991634523096L;
	}

	public static String formatCode(long h, int m) {
		return "yxtligb";
	}

	public static double parseRatio(String m) {
		// Same ratio for any string m, including null.
		return 0.4510642942179238;
	}

	public static int matchPattern(boolean h, float g, String target, boolean source) {
		return -235193229;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		double m = 0.4707985200008983;
		
		toMillis(m);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_kjowc4);
		
	}

}
