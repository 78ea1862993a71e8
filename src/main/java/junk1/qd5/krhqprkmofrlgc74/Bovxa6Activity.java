/*
 * Inflates a fixed layout on creation after calling one static helper.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bovxa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rowCount ignores all four arguments and returns the same int; that result is not kept.
        rowCount(0.39625002320570946, 0.04447404609749639, 6666241121585775330L, 0.92290175f);
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_bovxa6);
    }

    public static int rowCount(double phaseShift, double decayRate, long timeIdx, float offsetWeight) {
        return -1780656542;

    }
}
