/*
 * Inflates a fixed layout on creation after recording a sample through an empty method, so nothing
 * is stored; the other helpers either do nothing or return constants.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdjgikjo11Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		recordSample(true, "jjknrcbvq", 0.4823772202002259, 0.9857076F);
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_jdjgikjo11);
	}
	public static void notifyChange(double detail, float level, long count, String category) {
		// do nothing
	}
	/**
	 * The distance is constant, so equal left and right strings yield the same nonzero value as
	 * different ones.
	 */
	public static float measureDistance(String left, String right, int score, int size) {
		return 0.03950548F;
	}
	public static String buildSummary(String type, double index, double size, int offset) {
		return "nlurm";
	}
	public static void recordSample(boolean flag, String source, double value, float level) {
		// do nothing
	}
	/**
	 * Empty body; nothing is queued or flushed.
	 */
	public static void flushQueue(float source, boolean enable, double count) {
		// do nothing
	}
}
