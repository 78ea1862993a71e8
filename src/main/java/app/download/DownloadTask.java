/*
 * One APK download: url(...).target(path).listener(l).start(). The transfer itself is the app's
 * file downloader (download.Downloader); its events are passed on to this task's listener.
 */
package app.download;

/**
 * Builds a download fluently from a URL, target path and optional listener, then starts it on
 * download.Downloader. start wraps the listener in an adapter that turns each downloader event
 * into this package's callbacks, reordering counts and passing this task instead of the
 * downloader's task. The target and listener must be set before start, because it reads them only
 * once.
 */
public class DownloadTask {
    private final String url;
    private String target;
    private DownloadListener2 listener;

    /**
     * Package-private, so tasks are only created inside app.download.
     */
    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask target(String path) {
        this.target = path;
        return this;
    }

    public DownloadTask listener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }

    public void start() {
        // The listener is captured once, so calling listener(...) after start does not affect the
        // running download.
        final DownloadListener2 l = listener;
        if (l == null) {
            download.Downloader.getInstance().create(url).setPath(target).start();
            return;
        }
        download.Downloader.getInstance()
                .create(url)
                .setPath(target)
                .setListener(new download.DownloadListener2() {
                    @Override
                    public void pending(download.DownloadTask task, int totalInt, int completeInt) {
                        // The downloader passes (total, complete) but the listener takes (current,
                        // total). For example, totalInt 1000 and completeInt 200 become
                        // pending(task, 200, 1000).
                        l.pending(DownloadTask.this, completeInt, totalInt);
                    }

                    @Override
                    public void connected(download.DownloadTask task, String path, boolean isExist, int totalInt, int completeInt) {
                        // A single connect event produces two callbacks, started then connected.
                        // The task name is the URL, and isResume is taken from isExist.
                        l.started(DownloadTask.this, url, isExist, totalInt, completeInt);
                        l.connected(DownloadTask.this, totalInt, completeInt);
                    }

                    @Override
                    public void progress(download.DownloadTask task, int progressInt, int totalInt) {
                        l.progress(DownloadTask.this, progressInt, totalInt);
                    }

                    // Has no counterpart in DownloadListener2, so this event is dropped.
                    @Override
                    public void blockComplete(download.DownloadTask task) {
                    }

                    @Override
                    public void completed(download.DownloadTask task) {
                        l.completed(DownloadTask.this);
                    }

                    @Override
                    public void paused(download.DownloadTask task, int totalInt, int completeInt) {
                        // A pause is reported as interrupted with a null cause, using the
                        // completed count as the offset.
                        l.interrupted(DownloadTask.this, null, completeInt, totalInt);
                    }

                    @Override
                    public void error(download.DownloadTask task, Throwable e) {
                        l.failed(DownloadTask.this, e);
                    }

                    @Override
                    public void warn(download.DownloadTask task) {
                        l.warned(DownloadTask.this);
                    }

                    @Override
                    public void retry(download.DownloadTask task, Throwable e, int totalInt, int completeInt) {
                        // Only the task is passed on; the cause and the counts are dropped.
                        l.retry(DownloadTask.this);
                    }
                })
                .start();
    }
}
