/*
 * Shows a fixed layout when the activity starts; its static helpers ignore their arguments and
 * return constants, so the isReady call in onCreate changes nothing.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aocvlgh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_aocvlgh3);
    	// Runs after setContentView; the returned true is discarded.
    	isReady(0.4464587F);
    }

    public static void reset() {
    	
    }

    public static float scale(float value, int count) {
        return 0.327511F;
    }

    public static boolean isReady(float value) {
    	return true;
    }

    public static float computeRatio(int code, String type, String endpoint, float limit) {
    	return 0.12963158F;
    }
}
