/*
 * Activity that inflates its layout and then calls checkFlag with a double. The helper returns
 * true for any value and the result is dropped.
 */
package junk4.eijwm3.fexjh62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlpbquto1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eijwm3_fexjh62_activity_vlpbquto1);
		checkFlag(0.07742380819565098d);
	}

	public static boolean checkFlag(double sampleDoubleWeight) {
		return true;
	}
}
