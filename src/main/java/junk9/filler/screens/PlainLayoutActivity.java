/*
 * Only inflates a fixed layout on creation. Its static helpers are independent of the activity and
 * of each other: isReady always returns true, and the other three have empty bodies.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PlainLayoutActivity extends Activity {
    public static boolean isReady(double amount) {
        return true;
    }

    public static void clearCache() {
        // no-op
    }

    public static void scheduleTick(long stamp) {
        // no-op
    }

    public static void notifyChange(int count, long stamp) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_stxpica7);
    }
}
