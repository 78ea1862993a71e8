/*
 * Shows a fixed layout on creation after a range check whose boolean result is ignored; all static
 * helpers return constants and read none of their parameters.
 */
package junk2.abg3.nsibdpnynygvf57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixxqs5Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		checkRange(0.21997052F, 0.6950806F, 1686359674, 0.38983423F);
		setContentView(R.layout.junk2_abg3_nsibdpnynygvf57_activity_ixxqs5);
	}
	public static String loadTitle() {
		return "rnfwyapo";
	}
	public static int mapScale(float level) {
		return 61690104;
	}
	public static long hashKey(String seed) {
		return 5827948172620282812L;
	}
	/**
	 * Always true, because start, end, size and step are never compared; for example, start
	 * greater than end still passes.
	 */
	public static boolean checkRange(float start, float end, int size, float step) {
		return true;
	}
	public static int fetchCount() {
		return 1272464648;
	}
}
