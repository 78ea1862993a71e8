/*
 * Activity that inflates one layout and otherwise does nothing. Each static helper ignores its
 * arguments and returns a fixed constant. onCreate calls one helper before setting the layout and
 * drops the result, so the call never affects the screen.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Btmjrjx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded and the method reads none of its arguments, so moving or
		// removing this call changes nothing.
		computeSampleDouble(0.25732332f, 0.6424308924385546d,
				-1126041791, "tqqyfelui");
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_btmjrjx9);
	}
	/**
	 * Returns the same double for any input, including a NaN ratio or a negative count.
	 */
	public static double computeSampleDouble(float sampleFloatRatio,
			double sampleDoubleStart, int sampleIntCount,
			String sampleStringTag) {
		return 0.6595675966200388d;
	}

	public static int computeSampleInt(String sampleStringLabel,
			long sampleLongStamp, float sampleFloatRatio) {
		return -584367167;
	}
	public static String provideLabelText() {
		return "vssi";
	}

	public static long computeSampleLong(float sampleFloatRatio, 
			double sampleDoubleStart, double sampleDoubleEnd) {
		return -5838527270362080789l;
	}
}
