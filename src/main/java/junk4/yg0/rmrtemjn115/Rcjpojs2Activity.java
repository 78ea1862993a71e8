/*
 * An activity that calls scoreSample with fixed inputs and then sets its layout.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rcjpojs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

scoreSample(0.2611426567322306, 2081424270, true);

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_rcjpojs2);
	}

	/**
	 * The score does not depend on value, count or normalized.
	 */
	public static float scoreSample(double value, int count, boolean normalized) {

        float score = 0.046303988f;

		return score;

	}


}
