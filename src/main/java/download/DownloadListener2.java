/*
 * Callbacks of one file download (Downloader / DownloadTask), all on the main thread: pending,
 * connected (with the target path and the total size), progress, blockComplete (file written),
 * completed, error; warn when the same target is already being downloaded. paused and retry
 * belong to pause/retry, which this downloader does not do.
 */
package download;

public interface DownloadListener2 {

    void pending(DownloadTask task, int totalInt, int completeInt);

    void connected(DownloadTask task, String path, boolean isExist, int totalInt, int completeInt);

    void progress(DownloadTask task, int progressInt, int totalInt);

    void blockComplete(DownloadTask task);

    void completed(DownloadTask task);

    void paused(DownloadTask task, int totalInt, int completeInt);

    void error(DownloadTask task, Throwable e);

    void warn(DownloadTask task);

    void retry(DownloadTask task, Throwable e, int totalInt, int completeInt);
}
