/*
 * Activity that calls mixValues with fixed arguments during creation, discards the result, then
 * inflates its layout.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues(1269162126, 747946924826250032L, 71414572739321539L);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_tihaa5);
    }

    /**
     * Ignores all three inputs and returns a constant.
     */
    public static int mixValues(int code, long first, long second) {
        return -619683586;
    }
}
