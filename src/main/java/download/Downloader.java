/*
 * A small file downloader: setup once, then create(url).setPath(path).setListener(l).start().
 * Downloads run on a thread pool; only one download per target path runs at a time.
 */
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * begin and end keep the set of target paths in use under the instance lock, so a path is held by
 * one task at a time until that task ends. Work runs on a fixed pool of three threads, so a fourth
 * download waits in the pool's queue. post hands each listener callback to the main looper in
 * posting order.
 */
public class Downloader {
    private static Downloader instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> running = new HashSet<>();

    interface Call {
        void on(DownloadListener2 listener);
    }

    /**
     * This creates the instance lazily, the same way getInstance does, so calling setup first is
     * optional.
     */
    public static synchronized void setup(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
    }

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    synchronized boolean begin(DownloadTask task) {
        // add returns false when the path is already held, and start then reports warn.
        return running.add(task.getPath());
    }

    synchronized void end(DownloadTask task) {
        running.remove(task.getPath());
    }

    void execute(Runnable work) {
        executor.execute(work);
    }

    void post(Runnable action) {
        mainHandler.post(action);
    }
}
