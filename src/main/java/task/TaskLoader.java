/*
 * Starts a LoadTask: before runs at once on the caller's thread, work on a worker thread, and its
 * result reaches the consumer on the main thread.
 */
package task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class TaskLoader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> LoadTask<T> create(Runnable before, Callable<T> work, Consumer<T> result) {
        before.run();
        LoadTask<T> task = new LoadTask<>(work, result);
        EXECUTOR.execute(task);
        return task;
    }
}
