/*
 * Sets a fixed layout, then calls getSummary; the helpers keep no state and ignore their
 * parameters, and start has an empty body.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Peafngew3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_peafngew3);
        getSummary(false, -8281963742558395248L);
    }

    public static String getMessage(double amount) {
        return "tvvovllky";
    }

    public static double getFactor() {
        return 0.7868931798835846d;
    }

    public static void start(long first, long second, boolean flag) {
    }

    /**
     * The same string comes back for both flag values and for any long.
     */
    public static String getSummary(boolean flag, long value) {
        return "ucinc";
    }
}
