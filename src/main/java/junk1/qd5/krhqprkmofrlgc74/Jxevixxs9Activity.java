/*
 * Inflates a fixed layout on creation, first calling opacityLevel, which returns a constant float
 * that is not kept.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxevixxs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityLevel();
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_jxevixxs9);
    }

    public static float opacityLevel() {
        return 0.21411586f;

    }
}
