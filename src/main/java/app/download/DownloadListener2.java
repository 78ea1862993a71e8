/*
 * Callbacks of one APK download (app.download.Downloader), all on the main thread: pending,
 * started and connected (with the total size), progress, completed, failed; warned when the same
 * target is already being downloaded. retry and interrupted belong to retry/pause, which this
 * downloader does not do.
 */
package app.download;

public interface DownloadListener2 {

    void retry(DownloadTask task);

    void pending(DownloadTask task, int current, int total);

    void started(DownloadTask task, String taskName, boolean isResume, int total, int current);

    void connected(DownloadTask task, int total, int current);

    void progress(DownloadTask task, int current, int total);

    void warned(DownloadTask task);

    void completed(DownloadTask task);

    void interrupted(DownloadTask task, Throwable cause, int currentOffset, int total);

    void failed(DownloadTask task, Throwable e);
}
