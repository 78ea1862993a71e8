/*
 * Shows one screen; onCreate calls sampleRate with a fixed name before inflating the layout. The
 * five static helpers keep no state, and each returns a constant without reading its parameters.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aecqsejwn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate("avswsq");
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_aecqsejwn3);
    }

    public static String labelFor(double amount) {
        return "ctqet";
    }

    /**
     * Start may exceed end and step may be zero; the returned value stays the same.
     */
    public static int offsetIndex(double amount, long start, long end, int step) {
        return -74707096;
    }

    public static float baseGain() {
        return 0.008017778F;
    }

    public static double sampleRate(String name) {
        return 0.32257193255903926;
    }

    public static int bitCount(boolean flag) {
        return -121461474;
    }
}
