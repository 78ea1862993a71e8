/*
 * Activity that calls readLevel, a constant float, before setting its layout; readOffset likewise
 * returns one fixed double, and neither reads any state.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfdldbvjr12Activity extends Activity {
	public static float readLevel() {
		return 0.68782276F;
	}

	public static double readOffset() {
		return 0.32395977776768903;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readLevel();
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_gfdldbvjr12);
	}
}
