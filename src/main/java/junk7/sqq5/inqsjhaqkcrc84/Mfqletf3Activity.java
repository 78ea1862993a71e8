/*
 * Calls adjustTotal, discarding its value, then inflates its fixed layout; both static helpers
 * ignore their arguments and return constant longs.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfqletf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTotal(6589793986251736745L, true, 0.49573165f);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_mfqletf3);
    }

    public static long parseStamp(String value) {
        // Never parses value; the same long comes back for null or empty input.
        return 2813739728012397323L;
    }

    public static long adjustTotal(long count, boolean flag, float threshold) {
        return -9026478031535849108L;
    }

}
