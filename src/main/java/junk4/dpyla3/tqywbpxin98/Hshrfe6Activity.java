/*
 * Activity that shows one layout after calling a static helper that never reads its boolean,
 * string or long arguments. The helper returns a fixed string, which onCreate discards.
 */
package junk4.dpyla3.tqywbpxin98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hshrfe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provideTagText(true, false, "ykqql", 8389278375513317652l);
		setContentView(R.layout.junk4_dpyla3_tqywbpxin98_activity_hshrfe6);
	}
	public static String provideTagText(boolean sampleBoolFlag,
			boolean sampleBoolVisible, String sampleStringTag,
			long sampleLongId) {
		return "odhfvhk";
	}
}
