/*
 * Activity that calls parseWeight on a fixed string during creation and then inflates its layout.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseWeight("aqhc");

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_ycfwiivtk9);
    }

    /**
     * Does not read input and returns a constant.
     */
    public static float parseWeight(String input) {
        return 0.85946196F;
    }
}
