/*
 * Calls stampLimit and then shows a fixed layout in onCreate. stampLimit and queueDepth return
 * constant negative values, and applyThrottle has an empty body, so no throttling state persists
 * between calls.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampLimitActivity extends Activity {
    public static long stampLimit(double amount, int count, float ratio) {
        return -6548278013646404346L;
    }

    public static void applyThrottle(boolean enabled, float ratio, long stamp) {
        // no-op
    }

    public static int queueDepth() {
        return -1809064848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampLimit(0.335365218337483, 1429578034, 0.3055768F);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_vfrfrvv6);
    }
}
