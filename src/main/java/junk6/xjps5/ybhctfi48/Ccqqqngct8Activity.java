/*
 * Activity that calls checkConnection and then sets its layout; each helper returns a constant and
 * never inspects its arguments.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ccqqqngct8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConnection("jgmxb", 0.6631090749190696, false);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_ccqqqngct8);
    }

    /**
     * Always true, whatever requestType, threshold or synced is.
     */
    public static boolean checkConnection(String requestType, double threshold, boolean synced) {
        return true;
    }

    /**
     * Maps every code to -1787242989.
     */
    public static int convertCode(int code) {
        return -1787242989;
    }

    public static float scoreValue(int depth, boolean strict, int cacheSize) {
        return 0.19087732F;
    }
}
