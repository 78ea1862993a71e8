/*
 * Shows a fixed layout. computeHeight returns one int for all inputs, and the two apply methods
 * have empty bodies.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wyenk0Activity extends Activity {

	
		public static void applyVisibility(boolean visible) {
	}

	public static int computeHeight(boolean flagA, float scaleA, boolean flagB, float scaleB) {
		return -1329553057;
	}

	public static void applyPadding(float padding) {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true changes nothing because applyVisibility does no work; the layout is set
        // next.
        applyVisibility(true);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_wyenk0);
    }
}
