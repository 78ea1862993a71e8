/*
 * Inflates a fixed layout on creation after a token count whose constant int result is discarded;
 * the reset helper does nothing.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wyboeilfr8Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		countTokens("ebffe", 0.33401412F, 0.8610065628352684, 61094928);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_wyboeilfr8);
	}
	/**
	 * The String named limit is never split or counted, so a null string still returns the
	 * constant.
	 */
	public static int countTokens(String limit, float delta, double ratio, int total) {
		return -1955068174;
	}
	public static void resetFlags(long threshold, boolean value) {
		// do nothing
	}
}
