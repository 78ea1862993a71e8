/*
 * Stand-in for the host library's click/throttle helper. throttle runs the action at once unless
 * the same key (a String or a View) ran one less than interval ms ago, in which case the call is
 * dropped. setClickEvent sets a click listener that goes through throttle with the view as key
 * and a 500 ms window, so double taps run the action once.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL_MS = 500L;
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
    }

    public static void throttle(Object key, Runnable action, long intervalMs) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = key == null ? null : LAST_RUN.get(key);
            // a clock behind the last run (the test host starts each run's clock again) is no repeat
            if (last != null && now >= last && now - last < intervalMs) {
                return;
            }
            if (key != null) {
                LAST_RUN.put(key, now);
            }
        }
        action.run();
    }
}
