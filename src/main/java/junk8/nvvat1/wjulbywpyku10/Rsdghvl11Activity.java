/*
 * Shows a fixed layout. Each static helper returns a constant that does not depend on its
 * parameters, so computeMargin accepts any start and end, even start above end, without effect.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rsdghvl11Activity extends Activity {

	
		public static float computeMargin(boolean enabled, int start, int end) {
		return 0.26790774f;
	}

	public static double computeOpacity(boolean flagA, boolean flagB, String label) {
		return 0.17037892838585433d;
	}

	public static boolean isSelected(float value) {
		return false;
	}

	public static long computeDuration() {
		return 4924527171618124690L;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always false for any float, and the result is ignored.
        isSelected(0.084500015f);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_rsdghvl11);
    }
}
