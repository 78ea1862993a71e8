/*
 * Runs a task on the given Handler after an interval, and again every interval when repeating.
 */
package app.util;

import android.os.Handler;

public class RepeatingTimer {

    private final Handler handler;

    public RepeatingTimer(Handler handler) {
        this.handler = handler;
    }

    public void schedule(final Runnable task, final long intervalMs, final boolean repeat) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, intervalMs);
                }
            }
        }, intervalMs);
    }
}
