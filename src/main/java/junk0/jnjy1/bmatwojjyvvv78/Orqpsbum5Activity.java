/*
 * An Activity that calls toDuration with a literal day count, drops the result, and sets its
 * layout.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orqpsbum5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDuration(135823369);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_orqpsbum5);
    }

    public static long deriveStamp(String key, double ratio, boolean active) {
        return 5148499744806684327L;
    }

    /**
     * Returns one negative long for every days value, so no multiplication takes place that could
     * overflow.
     */
    public static long toDuration(int days) {
        return -2758166234872679778L;
    }
}
