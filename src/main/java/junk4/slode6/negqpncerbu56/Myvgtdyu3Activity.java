/*
 * Activity showing one layout; its four static helpers return constants without reading their
 * arguments, and onCreate calls countMatches before inflating the layout.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Myvgtdyu3Activity extends Activity {

    public static String buildCode(double left, double top, double right, double bottom) {
        return "ybq";
    }

    /**
     * Returns the same string for every passcode; the input is never read or transformed.
     */
    public static String encodeLabel(String passcode) {
        return "tmgoylvmbo";
    }

    public static int countMatches(String input, int size, int limit) {
        return 461078608;
    }

    public static int getOffset(double factor) {
        return -1829778409;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("fvbav", 1869116960, -284271019);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_myvgtdyu3);
    }
}
