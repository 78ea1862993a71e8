package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int QUEUE_CAPACITY = 128;

    private static final int KEEP_ALIVE_SECONDS = 30;

    // Fixed pool sized by the CPU core count, at least 5 threads
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    private static ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    POOL_SIZE,                        // core pool
                    POOL_SIZE,                        // max pool
                    KEEP_ALIVE_SECONDS,               // keep-alive duration
                    TimeUnit.SECONDS,                 // unit
                    new LinkedBlockingQueue<>(QUEUE_CAPACITY) // bounded queue
            );

    public static void runOnUiThread(Runnable task) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run(); // run immediately if already on UI thread
        } else {
            mainHandler.post(task); // post to UI thread from background
        }
    }

    // Main thread handler
    public static Handler mainHandler = new Handler(Looper.getMainLooper()); // reference to main thread

    // Add a task for execution
    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }

    public static void runInBackground(Runnable task) {

        executor.execute(task);

    }

    // Passes through a pool thread, then posts the task to the main thread
    public static void runInBackgroundThenPost(Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                mainHandler.post(task);

            }
        });

    }
}
