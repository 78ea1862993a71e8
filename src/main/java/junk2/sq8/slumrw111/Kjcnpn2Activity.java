/*
 * Sets a fixed layout, then calls isActive; the helpers here keep no state, so calling them before
 * or after the view is set yields the same results.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjcnpn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_kjcnpn2);
        isActive();
    }

    public static boolean isActive() {
        return false;
    }

    public static double getSpeed(int count, String text, long value) {
        return 0.4108361036064475d;
    }

    public static String getTag(boolean flag) {
        return "rcxtok";
    }

    /**
     * Returns true for every text, null included.
     */
    public static boolean isEnabledFor(String text) {
        return true;
    }

    public static float getAlpha(int count, boolean flag) {
        return 0.17078835f;
    }
}
