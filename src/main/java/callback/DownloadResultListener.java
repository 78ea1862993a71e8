/*
 * Outcome of a ringtone download (RingtoneDownloader.fetchRingtone): the downloader reports
 * onSuccess with the saved file's path or onFail with a reason (null on a download error,
 * "denied" when storage permission was refused); by default these go on to onDownloadSuccess and
 * onDownloadFailed, which the screens implement.
 */
package callback;

public interface DownloadResultListener {

    void onDownloadSuccess(String path);

    void onDownloadFailed(String cause);

    default void onSuccess(String path) {
        onDownloadSuccess(path);
    }

    default void onFail(String cause) {
        onDownloadFailed(cause);
    }
}
