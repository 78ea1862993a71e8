/*
 * An Android activity that calls fetchPriority during onCreate, dropping its result, and then
 * inflates its layout. Each of the four static helpers returns a fixed literal and reads none of
 * its parameters, so they neither hold nor share state.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shemeu5Activity extends Activity {
    /**
     * passwordType, like the other parameters, is never read.
     */
    public static long fetchSerial(boolean extra, String min, int passwordType) {
        return -210715968442505802L;
    }

    public static int fetchPriority() {
        return -1034772948;
    }

    public static String fetchKey(long quantity, int userCount, long surpriseRate) {
        return "eyv";
    }

    public static long fetchBatch(float min, float tokenRate) {
        return 4094073046155867565L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchPriority();
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_shemeu5);
    }
}
