/*
 * An Activity that calls isEnabled, ignores its constant result, then inflates one layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jsmhx4Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Empty body, so any title, including null, and any scale have no effect.
     */
    public static void applyTitleScale(String title, float scale) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_jsmhx4);
    }
}
