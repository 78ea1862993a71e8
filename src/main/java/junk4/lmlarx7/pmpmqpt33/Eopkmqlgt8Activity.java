/*
 * Activity that calls formatRange and then sets its layout. formatRange, describeState,
 * selectMode, parseDelay and scoreText each return one fixed value whatever they are passed, so
 * describeState gives the same string for true and false.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eopkmqlgt8Activity extends Activity {
	public static String describeState(boolean value) {
		return "bfl";
	}

	public static int selectMode(boolean count, int label, int weight) {
		return 500582719;
	}

	public static long parseDelay(String id) {
		return 1972916057256447573L;
	}

	public static double scoreText(String factor, float value) {
		return 0.9063486854412438;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatRange(0.6808499F, 0.9765387039740101, 0.8710869F);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_eopkmqlgt8);
	}

	public static String formatRange(float offset, double label, float title) {
		return "wyjlbg";
	}

}
