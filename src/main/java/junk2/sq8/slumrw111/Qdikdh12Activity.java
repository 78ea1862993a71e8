/*
 * Calls getDuration before setting a fixed layout; process has an empty body and the others return
 * fixed values, with no state shared between them.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qdikdh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(-130126431639342931L, "nffux", -1587190073);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_qdikdh12);
    }

    public static void process(String text, int first, int second) {
    }

    /**
     * Returns true even when either double is NaN or text is null.
     */
    public static boolean isSafe(double first, String text, double second) {
        return true;
    }

    public static boolean isOpen(long value, int count) {
        return true;
    }

    /**
     * The result is the same negative long for any value, text or count.
     */
    public static long getDuration(long value, String text, int count) {
        return -1556677692145208996L;
    }

    public static double getMultiplier() {
        return 0.9590923087363499d;
    }
}
