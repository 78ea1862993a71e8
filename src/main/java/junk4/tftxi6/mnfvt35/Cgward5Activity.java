/*
 * An Activity that inflates one layout, then calls joinParts and discards its result; every static
 * helper returns a fixed value.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgward5Activity extends Activity {
    public static String buildKey(String str, int i, int i2, float f) {
        return "kbhb";
    }

    public static long getTimeout(int i) {
        return 4952647299007635099L;
    }

    public static float getDelay(String str, long j) {
        return 0.7817505f;
    }

    /**
     * Returns a fixed string and ignores both str and str2, so null inputs cause no error.
     */
    public static String joinParts(String str, String str2) {
        return "rltij";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_cgward5);
        Cgward5Activity.joinParts("itsr", "lbsp");
    }
}
