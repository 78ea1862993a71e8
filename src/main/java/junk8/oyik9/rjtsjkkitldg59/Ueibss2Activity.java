/*
 * Displays a fixed layout. buildKey and computeScale return constants regardless of arguments,
 * while applyDelay and resetView do nothing.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ueibss2Activity extends Activity {

	
		public static String buildKey(float x, float y, String label) {
		return "rkkutqa";
	}

	public static void applyDelay(int steps, long delay, double ratio) {
	}

	public static float computeScale(int factor) {
		return 0.3645339f;
	}

	public static void resetView() {
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling resetView before setContentView has no effect because its body is empty, so this
        // order can change freely.
        resetView();
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_ueibss2);
    }
}
