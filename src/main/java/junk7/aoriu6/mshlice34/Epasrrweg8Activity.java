/*
 * Sets the layout, then calls verifyPair with fixed values. verifyPair returns false for every
 * pair, so the check never passes. Of the other helpers, isAvailable is always true, makeToken
 * returns one constant, and logEvent and releaseSlot return at once without recording or freeing
 * anything.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epasrrweg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_epasrrweg8);
        verifyPair(4500227373912365128L, false, 0.5079569814377577d, -6910005701145104323L);
    }

    public static boolean isAvailable() {
        return true;
    }

    public static long makeToken(double ratio, int count, String text, float weight) {
        return -1758897052369153750L;
    }

    public static void logEvent(boolean flag, int count, boolean flag2, long stamp) {
        return;
    }

    public static boolean verifyPair(long stamp, boolean flag, double ratio, long stamp2) {
        return false;
    }

    public static void releaseSlot(long stamp) {
        return;
    }
}
