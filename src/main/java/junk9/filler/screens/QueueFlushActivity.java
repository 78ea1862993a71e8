/*
 * Calls flushQueue and then sets a fixed layout when created. Both static methods have empty
 * bodies, so they change no state and may run in any order.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QueueFlushActivity extends Activity {
    public static void logEvent(String text, double amount, boolean enabled, int count) {
        // no-op
    }

    public static void flushQueue(double amount, long stamp, int count, long limit) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; its empty body means it has no effect on what is shown.
        flushQueue(0.8350874279845351, -8220500408996314038L, 784707690, 1231026584056974701L);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_lpkfbkc6);
    }
}
