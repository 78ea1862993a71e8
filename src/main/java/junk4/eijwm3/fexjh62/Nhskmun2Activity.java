/*
 * Activity that calls a one-int helper that returns a fixed int, ignores it, and then inflates its
 * single layout.
 */
package junk4.eijwm3.fexjh62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nhskmun2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSampleInt(-1125792140);
		setContentView(R.layout.junk4_eijwm3_fexjh62_activity_nhskmun2);
	}

	public static int computeSampleInt(int sampleIntCount) {
		return 1791728532;
	}
}
