/*
 * Shows a fixed layout on creation; its static helpers return constants, ignore their arguments
 * and read no sensor or shared state, so call order does not matter.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Soyxfmovi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns false, and its result is not checked, so the layout is set regardless.
        isReady();
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_soyxfmovi3);
    }

    public static double tiltAngle(double gammaVal) {
        return 0.97861535530836;

    }

    public static long rotationSeed(double pitch, long timestamp, double roll) {
        return -3760959531053902830L;
    }

    public static boolean isReady() {
        return false;
    }

    public static int sensorIndex(float threshold, boolean calibrated, String sensorName) {
        return 1037661843;
    }

    public static float tiltFactor(long timestamp, int axis) {
        return 0.64577174f;
    }
}
