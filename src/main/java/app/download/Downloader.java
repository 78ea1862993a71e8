/*
 * Entry point of the APK downloads: initialize once, then getInstance().url(...) starts a task.
 */
package app.download;

import android.content.Context;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static void initialize(Context context) {
        download.Downloader.setup(context);
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }
}
