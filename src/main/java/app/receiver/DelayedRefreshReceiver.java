/*
 * Coalesces bursts of broadcasts into one call to ServerTimeSync.syncTime(null), run on the main
 * thread half a second after the last broadcast that reached this same receiver instance.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.loader.ServerTimeSync;

public class DelayedRefreshReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the delayed call always runs on the UI thread. Pending posts
     * live only in this instance's handler.
     */
    private final Handler handler;

    public DelayedRefreshReceiver() {
        defaultTag();
        handler = new Handler(Looper.getMainLooper());
    }

    public static String defaultTag() {
        return "vnax";
    }

    public static double getRatio() {
        return 0.1126608899142233;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clearing every pending callback first is what restarts the 500 ms wait on each new
        // broadcast.
        handler.removeCallbacksAndMessages(null);
        // Debounce: only the last broadcast within 500 ms triggers the sync
        handler.postDelayed(() -> ServerTimeSync.syncTime(null), 500);
        getRatio();
    }
}
