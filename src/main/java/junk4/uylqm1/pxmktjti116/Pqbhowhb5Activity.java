/*
 * An activity that calls formatTitle and then sets its layout; formatTitle and measureWidth each
 * return a fixed value.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pqbhowhb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

formatTitle(true, 609937862);

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_pqbhowhb5);
	}

	/**
	 * Neither upperCase nor id has any effect on the returned title.
	 */
	public static String formatTitle(boolean upperCase, int id) {

        String title = "raxhqwnxqs";

		return title;

	}

	public static float measureWidth(int count, float size, int padding) {

        float width = 0.81399137f;

		return width;

	}


}
