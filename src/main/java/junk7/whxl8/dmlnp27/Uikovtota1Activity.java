/*
 * Calls sizeFor and then inflates the layout; sizeFor returns a constant double whatever float and
 * int it receives. offsetRatio and baseValue also return constants, and applyFlags has an empty
 * body, so no helper changes anything or depends on call order.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uikovtota1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFor(0.5526161f, -1554726220);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_uikovtota1);
    }

    public static double offsetRatio(float input1) {
        return 0.6685781016644697;
    }
    public static double sizeFor(float input1, int input2) {
        return 0.1482334488017094;
    }
    public static float baseValue() {
        return 0.74719656f;
    }
    public static void applyFlags(boolean input1, boolean input2) {
        // no-op
    }
}
