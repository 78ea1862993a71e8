/*
 * Shows one screen; onCreate calls buildPrefix with fixed arguments before inflating the layout.
 * Both helpers return a constant string whatever they are passed.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgpnlrwcq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(-6798743809485766963L, -68197654, 1380810297, 753907103114475797L);
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_sgpnlrwcq2);
    }

    /**
     * A null text gives the same result as any other text.
     */
    public static String wrapText(long seed, String text) {
        return "qvcftsf";
    }

    public static String buildPrefix(long seed, int count, int step, long offset) {
        return "pixignvffs";
    }
}
