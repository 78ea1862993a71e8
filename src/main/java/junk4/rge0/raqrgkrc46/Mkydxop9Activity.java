/*
 * Activity inflating one layout; both static methods have empty bodies, so the updateProfile call
 * in onCreate leaves no state behind.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkydxop9Activity extends Activity {

    public static void updateProfile(boolean primary, String segment, double score, float threshold) {
        /* no-op */
    }

    /**
     * Empty body; this class has no field for it to clear.
     */
    public static void resetState() {
        /* no-op */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProfile(false, "oolot", 0.04212166452997135, 0.031141102f);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_mkydxop9);
    }
}
