/*
 * Activity that sets its layout before calling dialDelay, and the returned delay is discarded, so
 * nothing waits on it.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rydkimagf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_rydkimagf12);
        dialDelay("ilh", 0.9876582f, "yixvghtux", false);
    }

    public static float callRatio(double index, double alpha, float location, long height) {
        return 0.35839325f;
    }

    public static double dialDelay(String value, float percent, String speed, boolean onTop) {
        return 0.4641215936630583;
    }

    /**
     * Returns the same string whatever info and radius are, so the input number never appears in
     * the result.
     */
    public static String formatNumber(String info, float radius) {
        return "rcihgukr";
    }

    /**
     * Always true, for any trust, key or radius.
     */
    public static boolean isConnected(boolean trust, long key, int radius) {
        return true;
    }

    public static int callCode(long uri, long y, double use, String flags) {
        return -1609789039;
    }
}
