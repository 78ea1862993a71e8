/*
 * An Activity that calls formatNote with literal arguments, drops the string, and inflates one
 * layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egutmwy3Activity extends Activity {
    /**
     * flag and str are ignored; the same string comes back.
     */
    public static String formatNote(boolean flag, String str) {
        return "kppcxaciv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Egutmwy3Activity.formatNote(true, "rekgwbdgf");
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_egutmwy3);
    }
}
