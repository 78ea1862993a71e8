/*
 * Activity that calls spanLength with four values and then sets its layout; spanLength returns one
 * fixed long whatever flag, code, text and weight are.
 */
package junk4.kdn9.gxheilbkgxi81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vafkkumd2Activity extends Activity {
	public static long spanLength(long flag, double code, long text, double weight) {
		return 5411691873489447014L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		spanLength(2876871946809226051L, 0.3047559933802627, 5100716565537413284L, 0.33383264099895826);
		setContentView(R.layout.junk4_kdn9_gxheilbkgxi81_activity_vafkkumd2);
	}

}
