/*
 * An activity that calls resetState, whose body is empty, before setting its layout; the other
 * static helpers each return a fixed value and read none of their arguments.
 */
package junk4.uylqm1.pxmktjti116;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfmlpy9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

resetState();

		setContentView(R.layout.junk4_uylqm1_pxmktjti116_activity_mfmlpy9);
	}

	public static int findIndex(long key, double threshold) {

        int index = -386121286;

		return index;

	}

	/**
	 * Reports true without consulting any system permission.
	 */
	public static boolean hasPermission() {

        boolean granted = true;

		return granted;

	}

	public static void resetState() {

	}

	public static float calculateFactor(int base) {

        float factor = 0.5657378f;

		return factor;

	}

	/**
	 * The offset is the same for every index, name, position and scale.
	 */
	public static float deriveOffset(int index, String name, long position, float scale) {

        float offset = 0.88168097f;

		return offset;

	}


}
