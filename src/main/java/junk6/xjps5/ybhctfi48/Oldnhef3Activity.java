/*
 * Activity that calls trackProgress, an empty method, before setting its layout; the other helpers
 * return fixed values.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oldnhef3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackProgress(-1132068631838479907L, 0.9679651594186786);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_oldnhef3);
    }

    public static String loadName() {
        return "mfvxyg";
    }

    /**
     * Returns 44306187 for every combination of flags and name.
     */
    public static int resolveMode(boolean enabled, boolean strict, String name) {
        return 44306187;
    }

    /**
     * Returns a fixed string; name and number are not combined.
     */
    public static String buildMessage(String name, int number) {
        return "perjbnpysy";
    }

    public static void trackProgress(long timestamp, double progress) {
    }

    /**
     * Empty body: the sample is not stored.
     */
    public static void recordSample(int index, double value, long timestamp, double weight) {
    }
}
