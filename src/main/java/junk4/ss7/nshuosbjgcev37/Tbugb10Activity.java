/*
 * An Activity whose static helpers return fixed values or do nothing; onCreate calls weightFor,
 * drops its result, and inflates one layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbugb10Activity extends Activity {
    public static double weightFor(int i, float f) {
        return 0.4801585934893793d;
    }

    /**
     * Empty body, so its four arguments have no effect.
     */
    public static void logEntry(int i, String str, long j, double d) {
    }

    /**
     * Also empty.
     */
    public static void storeTotal(long j, int i) {
    }

    public static float sumScore(float f, boolean flag, int i) {
        return 0.73523176f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tbugb10Activity.weightFor((int) -1429740762, (float) 0.8414464f);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_tbugb10);
    }
}
