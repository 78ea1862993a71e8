/*
 * Sets one layout as content, then calls a helper whose fixed float result is not kept. isVisible
 * returns true for any time.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oiqjapaeq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_oiqjapaeq1);
        getSpeed();
    }

    public static float getSpeed() {
        return 0.3313024f;
    }

    public static boolean isVisible(long time) {
        return true;
    }
}
