/*
 * Shows one screen from a layout resource after calling hashPayload, which returns the same long
 * for any ratio, text or flag, so it never tells payloads apart. diffCount ignores both stamps,
 * isStale is always false, and logSample and clearQueue return immediately.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icvftv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashPayload(0.6872938727799441d, "fooo", false);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_icvftv2);
    }

    public static long hashPayload(double ratio, String text, boolean flag) {
        return 8221774554847321255L;
    }

    public static void logSample(float weight, double ratio, String text) {
        return;
    }

    public static void clearQueue() {
        return;
    }

    public static int diffCount(long stamp, long stamp2) {
        return -1219200020;
    }

    public static boolean isStale(long stamp) {
        return false;
    }
}
