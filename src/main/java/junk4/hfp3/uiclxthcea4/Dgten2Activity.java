/*
 * Activity that calls readRatio, which returns a constant float, and then sets its layout;
 * calculateStamp returns one fixed long no matter the title or active flag.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgten2Activity extends Activity {
	public static long calculateStamp(String title, boolean active) {
		return 1181293264129874173L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_dgten2);
	}

	public static float readRatio() {
		return 0.87434804F;
	}

}
