/*
 * An activity that calls countItems, which returns a fixed negative count, and then inflates its
 * layout.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxivksef11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

countItems();

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_lxivksef11);
	}

	/**
	 * Reads no input and no state, so every call yields the same value.
	 */
	public static int countItems() {

        int count = -1104907678;

		return count;

	}


}
