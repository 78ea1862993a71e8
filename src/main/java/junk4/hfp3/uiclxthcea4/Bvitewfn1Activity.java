/*
 * Activity whose onCreate calls describeCode before setting its layout; describeCode returns one
 * fixed string for any key, and measureSize likewise returns one constant int for every scale.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bvitewfn1Activity extends Activity {
	public static String describeCode(int key) {
		return "puipgef";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeCode(2002973037);
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_bvitewfn1);
	}

	public static int measureSize(float scale) {
		return -502234101;
	}

}
