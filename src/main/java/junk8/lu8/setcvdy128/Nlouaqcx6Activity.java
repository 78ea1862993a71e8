/*
 * Shows one screen; onCreate calls isActive, which always returns true, and then inflates the
 * layout.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nlouaqcx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_nlouaqcx6);
    }

    public static boolean isActive() {
        return true;
    }
}
