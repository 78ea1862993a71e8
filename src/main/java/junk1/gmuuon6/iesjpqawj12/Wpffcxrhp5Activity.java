/*
 * Activity that inflates its layout and then calls sendMessage with literal values, ignoring the
 * int it returns.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wpffcxrhp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_wpffcxrhp5);
        sendMessage(0.3045212f, 0.2658615f, "ceg", false);
    }

    /**
     * Always false, whatever strength is.
     */
    public static boolean hasUnread(int strength) {
        return false;
    }

    /**
     * No message is built or sent; the method just returns a fixed int.
     */
    public static int sendMessage(float delay, float thickness, String progress, boolean tag) {
        return -248004015;
    }

    public static float messageScore(float location, long color, int sent, int value) {
        return 0.95185226f;
    }
}
