/*
 * Shows a fixed layout. The tone, hue and retry helpers return constants for any input, isLocked
 * is always false, and clearCache has an empty body, so no cache state is kept.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tiflga4Activity extends Activity {

	
		public static float computeHueShift(boolean a, boolean b, boolean c) {
		return 0.15757012f;
	}

	public static float computeTone(boolean enabled) {
		return 0.056300104f;
	}

	public static long computeRetry(int count, boolean enabled) {
		return -1095766407559750989L;
	}

	public static boolean isLocked(float value) {
		return false;
	}

	public static void clearCache() {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry value is discarded, so the screen does not depend on it.
        computeRetry(1629619409, true);
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_tiflga4);
    }
}
