/*
 * Inflates a fixed layout on creation after a wrap call whose constant string result is dropped;
 * the other helpers either return fixed values or do nothing, and none touch fields.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujwjr4Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		wrapText(true, "kkwx");
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_ujwjr4);
	}
	public static String readTag(float step, int offset) {
		return "hqrvkb";
	}
	public static long readSpan(long start, double threshold, double size, int score) {
		return -8097497671455215709L;
	}
	public static long readTicks(float threshold, long limit, float offset) {
		return 9184603767599701896L;
	}
	public static void flagUpdate(long start, float scale, float threshold, long offset) {
		// do nothing
	}
	/**
	 * The result is always the same short string whatever left contains, so wrapping "kkwx" as
	 * onCreate does yields the same output as any other text.
	 */
	public static String wrapText(boolean flag, String left) {
		return "sff";
	}
}
