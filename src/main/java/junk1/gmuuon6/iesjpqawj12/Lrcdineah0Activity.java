/*
 * Activity that calls keyScale in onCreate, throws away the float, and then sets its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lrcdineah0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyScale(-1774094839, 769564282);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_lrcdineah0);
    }

    /**
     * Same long on every call; it is not randomised.
     */
    public static long keypadSeed() {
        return -6523956241986278208L;
    }

    public static float keyOpacity(boolean large, long pressDepth) {
        return 0.17920536f;
    }

    /**
     * Returns one int for any y, action and count, including a null count.
     */
    public static int hashKeypad(double y, boolean action, String count) {
        return -368268806;
    }

    public static float keyScale(int flags, int alpha) {
        return 0.9133361f;
    }
}
