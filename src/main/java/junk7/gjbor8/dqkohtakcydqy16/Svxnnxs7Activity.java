/*
 * Sets its layout after calling describeRange, whose string result is thrown away. Every static
 * helper here returns a constant: describeRange ignores all four parameters, isReady is always
 * true, and readTotal and computeLimit return the same long for any argument, so results never
 * vary between calls.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Svxnnxs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRange(0.37259054f, 1505422978508885433L, 2162207674974724880L, -1100056119211256159L);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_svxnnxs7);
	}

	public static String describeRange(float mpk, long paddingright, long dimensionalattack, long direction) {
		return "wnaymkhxop";
	}

	public static boolean isReady() {
		return true;
	}

	public static float getWeight() {
		return 0.25433475f;
	}

	public static long readTotal(int y) {
		return -2799565423957879346L;
	}

	public static long computeLimit(int before, double accuracy, int targetnumid) {
		return -3937629582180463881L;
	}
}
