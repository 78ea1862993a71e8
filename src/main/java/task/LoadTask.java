/*
 * A background load started by TaskLoader: its work runs on a worker thread and its result is
 * handed over on the main thread, unless the task was cancelled first.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class LoadTask<T> implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callable<T> work;
    private final Consumer<T> result;
    private volatile boolean cancelled;

    LoadTask(Callable<T> work, Consumer<T> result) {
        this.work = work;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            T value = work.call();
            MAIN.post(() -> {
                if (!cancelled) {
                    result.accept(value);
                }
            });
        } catch (Exception e) {
            android.util.Log.e("LoadTask", "load failed", e);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
