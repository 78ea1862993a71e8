/*
 * Activity that sets its layout and then calls getFactor; getFactor and getOffset each return one
 * constant and touch no fields.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqyuiyxc4Activity extends Activity {
	public static int getOffset() {
		return -1973063988;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_uqyuiyxc4);
		getFactor();
	}

	public static double getFactor() {
		return 0.781694519262318;
	}

}
