/*
 * Calls tokenFor with two literal strings and then inflates the layout; tokenFor returns a fixed
 * long without reading any argument. setDelay and setMode have empty bodies, so they store
 * nothing. codeLabel and scoreFor return constants, which leaves no shared state and no required
 * call order.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Igmccd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(0.19741064f, false, "wndjinp", "yrdoguejyr");
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_igmccd3);
    }

    public static long tokenFor(float input1, boolean input2, String input3, String input4) {
        return -1453880049284429906L;
    }
    public static String codeLabel(int input1, int input2) {
        return "wcbsoqalgj";
    }
    public static void setDelay(long input1) {
        // no-op
    }
    public static void setMode(int input1, boolean input2) {
        // no-op
    }
    public static double scoreFor(boolean input1, String input2, boolean input3, long input4) {
        return 0.2822469271695347;
    }
}
