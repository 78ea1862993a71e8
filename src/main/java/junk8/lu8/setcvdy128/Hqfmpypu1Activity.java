/*
 * Shows one screen; onCreate calls weightFor, which returns one double whichever flag it gets, and
 * then inflates the layout.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqfmpypu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_hqfmpypu1);
    }

    public static double weightFor(boolean flag) {
        return 0.4533537290025872;
    }
}
