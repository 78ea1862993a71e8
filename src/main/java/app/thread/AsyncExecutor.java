/*
 * Runs AsyncTasks and plain Runnables on one shared thread pool created when the class loads. The
 * pool keeps one core thread per processor, can grow to twice that plus one, and has no queue, so
 * each task is handed straight to an idle or newly created thread. Once every thread is busy,
 * further submissions are rejected instead of waiting.
 */
package app.thread;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步任务执行器
 */
public class AsyncExecutor {

    private static ExecutorService executor;

    static {
        int coreCount = Runtime.getRuntime().availableProcessors();
        // On 4 processors this means 4 core threads and at most 9; extra threads idle for 20
        // seconds are ended, and a tenth concurrent task is rejected because the queue holds
        // nothing.
        executor = new ThreadPoolExecutor(coreCount, 2 * coreCount + 1, 20L, TimeUnit.SECONDS,
                                          new SynchronousQueue<Runnable>());
        /**
         SynchronousQueue 是一个没有容量的阻塞队列：
         每次 put（插入）元素时，必须有另一个线程正在等待 take（移除）元素，否则插入会阻塞。
         反之，每次 take 元素时，必须有另一个线程正在等待 put 元素，否则移除也会阻塞。
         这类似于“直接交接”的队列。
         对于线程池（如 Executors.newCachedThreadPool()）来说，这种特性意味着：
         不存在排队的任务：只要有空闲线程，新任务就能立即被执行；没有空闲线程时，会立刻创建新线程。
         这保证了响应速度和资源利用效率，但也要求线程池能够快捷地创建线程以满足高峰时的需求，否则可能抛出 RejectedExecutionException。
         */
    }

    /**
     * 异步执行
     */
    public static <Params, Progress, Result> void executeAsync(AsyncTask<Params, Progress, Result> task,
                                                               Params... params) {
        // Devices older than Honeycomb use plain execute, which does not use this pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
    }

    /**
     * A rejected or failing submission is only printed as a stack trace; the runnable is dropped
     * and the caller is not told.
     */
    public static void execute(Runnable r) {
        try {
            executor.execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
