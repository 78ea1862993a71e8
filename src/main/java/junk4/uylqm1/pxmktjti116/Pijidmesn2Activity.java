/*
 * An activity that checks isReserved on a fixed name and then sets its layout; isReserved answers
 * false, and the other helpers return fixed values.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pijidmesn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

isReserved("xplyxspwtu");

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_pijidmesn2);
	}

	public static int parseCount(String text) {

        int count = 531428716;

		return count;

	}

	/**
	 * Returns the same string literal for every id, index and count.
	 */
	public static String buildLabel(long id, int index, int count) {

		return "eqtfmg";

	}

	public static boolean isReserved(String name) {

		return false;

	}

	public static float pickRatio(int index, double weight) {

        float ratio = 0.89081883f;

		return ratio;

	}


}
