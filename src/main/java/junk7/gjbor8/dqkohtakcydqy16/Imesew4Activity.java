/*
 * Creates its screen by calling scaleValue, discarding the float it returns, and then inflating
 * its layout. The three static helpers are pure: each returns a fixed value and never reads its
 * parameters, so calling them in any order or count has no effect.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Imesew4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.54072154f, -8122544542152535969L, 4063115022401703506L);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_imesew4);
	}

	public static String buildKey(String input, int level, int tokenAge, int weight) {
		return "vohnomcq";
	}

	public static float measureRatio(String topic, double base, int delta) {
		return 0.9216499f;
	}

	public static float scaleValue(float source, long weight, long threshold) {
		return 0.16181672f;
	}
}
