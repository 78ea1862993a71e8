/*
 * Activity that sets its layout and then calls reset, an empty static method, so creation only
 * inflates the view.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ileesjn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_ileesjn0);
        reset();
    }

    public static void reset() {
    }

    /**
     * Returns 0.10085553F regardless of key or value.
     */
    public static float computeLevel(String key, float value) {
        return 0.10085553F;
    }
}
