/*
 * Obtains an APK at a save path and reports the outcome through one MessageListener kept in a
 * field. download checks permissions first. A non-empty target file, or a source under ShowFlags'
 * base path, is handled locally; otherwise the file is fetched over the network. If permissions
 * were already granted, the fetch uses Downloader with an inline listener. If they are granted
 * after a prompt, it uses the system DownloadManager, whose completion broadcast reaches
 * checkDownloadStatus through the receiver built in the constructor. In every path a ready file is
 * reported as onError(path), and a failure or empty result as onMessage.
 */
package app.dialer3;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.widget.callback.MessageListener;

import app.config.ShowFlags;

import app.download.DownloadListener2;
import app.download.DownloadTask;
import app.download.Downloader;

public class ApkDownloader {
    private DownloadManager downloadManager;
    /**
     * Id returned by the last enqueue. checkDownloadStatus filters its query by it, so a second
     * enqueue hides earlier downloads from the receiver.
     */
    private long downloadId;
    private MessageListener callback;
    private BroadcastReceiver receiver;
    private String filePath;

    public ApkDownloader() {
        // Built once per instance so the same object can be registered in enqueueDownload and
        // later unregistered in checkDownloadStatus.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkDownloadStatus(context);
            }
        };
    }

    /**
     * Handles a source that is already a local path under ShowFlags.getBasePath(). It copies the
     * source only when the target is missing, then reports by length: a non-empty file goes to
     * onError(filePath) and a zero-length one to onMessage(""). It returns false, touching
     * nothing, when the base path is empty or the url lies outside it, which tells the caller to
     * download instead.
     */
    private boolean copyLocalFile(String url, String filePath) {
        if (!TextUtils.isEmpty(ShowFlags.getBasePath())) {
            if (url.startsWith(ShowFlags.getBasePath())) {
                if (!FileUtils.isFileExists(filePath)) {
                    FileUtils.copy(url, filePath);
                }
                if (callback != null) {
                    if (FileUtils.getLength(filePath) > 0) {
                        callback.onError(filePath);
                    } else {
                        callback.onMessage("");
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs for every download-complete broadcast but queries only the row for downloadId, so any
     * broadcast just re-checks this download. Pending or running states do nothing. Success or
     * failure reports to the callback and unregisters the receiver.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 下载成功
                    if (callback != null) {
                        callback.onError(filePath);
                    }
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    // 下载失败
                    if (callback != null) {
                        callback.onMessage(null);
                    }
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                    }
                    break;
            }
        }
        cursor.close();
    }

    private void downloadFile(String apkUrl, String savePath) {
        this.filePath = savePath;
        FileUtils.delete(savePath);
        Downloader.getInstance()
                .url(apkUrl)
                .target(savePath)
                .listener(new DownloadListener2() {
                    @Override
                    public void retry(DownloadTask task) {
                    }

                    @Override
                    public void pending(DownloadTask task, int current, int total) {
                    }

                    @Override
                    public void started(DownloadTask task, String taskName, boolean isResume, int total, int current) {
                    }

                    @Override
                    public void connected(DownloadTask task, int total, int current) {
                    }

                    @Override
                    public void progress(DownloadTask task, int current, int total) {
                    }

                    @Override
                    public void warned(DownloadTask task) {
                    }

                    // Reports the savePath captured from this call rather than the filePath field.
                    @Override
                    public void completed(DownloadTask task) {
                        if (callback != null) {
                            callback.onError(savePath);
                        }
                    }

                    @Override
                    public void interrupted(DownloadTask task, Throwable cause, int currentOffset, int total) {
                    }

                    @Override
                    public void failed(DownloadTask task, Throwable e) {
                        if (e != null) {
                            // Prefixing with "" turns a null message into the text "null" before
                            // it reaches the toast.
                            ToastUtils.showShort("" + e.getMessage());
                        }
                        if (callback != null) {
                            callback.onMessage(null);
                        }
                    }
                })
                .start();
    }

    private void enqueueDownload(Context context, String apkUrl, String savePath) {
        this.filePath = savePath;
        FileUtils.delete(savePath);
        // The request shows a notification and a Downloads UI entry titled with the app name. It
        // writes straight to savePath and is not allowed over roaming networks.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(savePath)));

        // 获取系统服务DownloadManager
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // The manager is fetched lazily and kept. If the service is unavailable, nothing is
        // enqueued, but the receiver below is still registered.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        // Each call registers the same receiver again, tying completion to checkDownloadStatus.
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * The callback is stored first so every branch, including the asynchronous permission
     * callbacks, reports to it.
     */
    public void download(Context context, String apkUrl, String savePath, MessageListener callback) {
        this.callback = callback;
        String[] permissions;
        // API 33 and later ask for the media read permissions; earlier releases ask for "STORAGE".
        if (Build.VERSION.SDK_INT < 33) {
            permissions = new String[]{"STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
        }
        if (PermissionUtils.isGranted(permissions)) {
            // A non-empty file at savePath counts as already downloaded and is reported at once,
            // with no network work.
            if (FileUtils.getLength(savePath) > 0) {
                if (this.callback != null) {
                    this.callback.onError(savePath);
                }
            } else {
                if (!copyLocalFile(apkUrl, savePath)) {
                    Downloader.initialize(context);
                    downloadFile(apkUrl, savePath);
                }
            }
        } else {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (FileUtils.getLength(savePath) > 0) {
                                if (ApkDownloader.this.callback != null) {
                                    ApkDownloader.this.callback.onError(savePath);
                                }
                            } else {
                                if (!copyLocalFile(apkUrl, savePath)) {
                                    // After a prompt, the system DownloadManager is used instead
                                    // of Downloader, so completion arrives as a broadcast rather
                                    // than a listener call.
                                    enqueueDownload(context, apkUrl, savePath);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            // Denial is reported as onMessage("denied"). This differs from the
                            // null sent for a failed download and the empty string sent for an
                            // empty local copy.
                            if (ApkDownloader.this.callback != null) {
                                ApkDownloader.this.callback.onMessage("denied");
                            }
                        }
                    })
                    .request();
        }
    }
}
