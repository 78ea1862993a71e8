/*
 * Activity that calls computeSpan with four floats and then sets its layout; computeSpan returns
 * the same long whatever values it receives.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xuujbopnh5Activity extends Activity {
	public static long computeSpan(float value, float flag, float number, float offset) {
		return -4791708711490353901L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpan(0.39745152F, 0.281313F, 0.5645883F, 0.18670654F);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_xuujbopnh5);
	}

}
