/*
 * Delivers a ringtone file to a destination path and reports the outcome through a
 * DownloadResultListener. fetchRingtone is the entry point: it records the listener and cache
 * directory, checks media or storage permission for the SDK level, then either reports an existing
 * non-empty destination, copies a source already in the app cache, or downloads it. With
 * permission already held, the download goes through Downloader; after the permission prompt
 * grants it, the download goes through the system DownloadManager, whose completion broadcast is
 * handled by checkDownloadStatus. downloadPath, downloadId and resultListener are per-download
 * state set before each download and read when it finishes, so a second fetch on the same instance
 * overwrites them.
 */
package app.ringtone;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.local.dialer.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import callback.DownloadResultListener;
import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;
import app.util3.PendingIntentUtils;

public class RingtoneDownloader {

    /**
     * Absolute app cache path plus "/local_dialer"; set by initCacheDir and used by copyLocal to
     * tell cached sources apart from remote URLs.
     */
    private String cacheDir;

    /**
     * Fetched from the context on first use in enqueueDownload and reused for later requests and
     * for the status query.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; checkDownloadStatus filters on this stored id rather than on the id
     * carried by the broadcast.
     */
    private long downloadId;

    private DownloadResultListener resultListener;
    /**
     * Destination of the latest download, reported to the listener when the DownloadManager route
     * succeeds.
     */
    private String downloadPath;
    /**
     * Registered in enqueueDownload for completion broadcasts; it ignores the intent's extras and
     * re-queries the tracked download.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }
    };

    /**
     * Treats resPath as a local file only when it starts with cacheDir, e.g. cacheDir + "/a.mp3".
     * It then copies the file unless destPath exists and reports success if the destination has
     * nonzero length, otherwise failure. Returns true when it handled the request, so callers fall
     * back to downloading only on false.
     */
    private boolean copyLocal(String resPath, String destPath) {
        if (resPath.startsWith(cacheDir)) {
            // An existing destination is kept rather than overwritten, even when it is empty; the
            // length check below then reports failure.
            if (!FileUtils.isFileExists(destPath)) {
                FileUtils.copy(resPath, destPath);
            }
            if (null != resultListener) {
                if (FileUtils.getLength(destPath) > 0) {
                    resultListener.onSuccess(destPath);
                } else {
                    resultListener.onFail("");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the status row for downloadId. Only the successful and failed states, or a missing
     * row, report to the listener and unregister the receiver, so any other state leaves it
     * registered for a later broadcast.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (null != resultListener) {
                        resultListener.onSuccess(downloadPath);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (null != resultListener) {
                        resultListener.onFail(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
            }
        } else {
            // No row means the download was removed, e.g. cancelled from the notification.
            if (null != resultListener) {
                resultListener.onFail(null);
            }
            if (completeReceiver != null) {
                context.unregisterReceiver(completeReceiver);
            }
        }
        cursor.close();
    }

    private void initCacheDir(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * Hands the download to the system DownloadManager with a visible notification, writing
     * straight to destPath. Any old file there is deleted first so it cannot be mistaken for the
     * new one; the result arrives later through completeReceiver.
     */
    private void enqueueDownload(Context context, String resUrl, String destPath) {
        initCacheDir(context);
        downloadPath = destPath;
        FileUtils.delete(destPath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resUrl));
        request.setAllowedOverRoaming(false);

        //在通知栏中显示，默认就是显示的
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(destPath)));

        if (null == downloadManager) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (null != downloadManager) {
            downloadId = downloadManager.enqueue(request);
        }
        // Registered after enqueue; checkDownloadStatus unregisters it once the download succeeds
        // or fails.
        PendingIntentUtils.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Downloads through the Downloader singleton, which fetchRingtone sets up just before calling
     * this. Only completed and error act; the other callbacks are left empty.
     */
    private void downloadViaFileDownloader(String resUrl, String destPath) {
        downloadPath = destPath;
        FileUtils.delete(destPath);
        Downloader
                .getInstance()
                .create(resUrl)     //设置url
                .setPath(destPath)      //设置保存路径
                .setListener(new DownloadListener2() {
                    @Override
                    public void completed(DownloadTask task) {
                        if (null != resultListener) {
                            resultListener.onSuccess(destPath);
                        }
                    }

                    @Override
                    public void error(DownloadTask task, Throwable e) {
                        if (e != null) {
                            // Appending "" turns a null message into the text "null" rather than
                            // passing null to the toast.
                            ToastUtils.showShort(e.getMessage() + "");
                        }
                        if (null != resultListener) {
                            resultListener.onFail(null);
                        }
                    }

                    @Override
                    public void progress(DownloadTask task, int progressInt, int totalInt) {
                    }

                    @Override
                    public void connected(DownloadTask task, String path, boolean isExist, int totalInt, int completeInt) {
                    }

                    @Override
                    public void warn(DownloadTask task) {
                    }

                    @Override
                    public void paused(DownloadTask task, int totalInt, int completeInt) {
                    }

                    @Override
                    public void blockComplete(DownloadTask task) {
                    }

                    @Override
                    public void pending(DownloadTask task, int totalInt, int completeInt) {
                    }

                    @Override
                    public void retry(DownloadTask task, Throwable e, int totalInt, int completeInt) {
                    }
                }).start();                 //开始
    }

    /**
     * The listener is stored in a field because the permission callback, copyLocal and both
     * download routes report through it later.
     */
    public void fetchRingtone(Context context, String resUrl, String destPath, DownloadResultListener resultListener) {
        initCacheDir(context);
        this.resultListener = resultListener;
        boolean isGranted;
        // From Android 13 the granular media permissions replace storage access, and both audio
        // and video must be held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            isGranted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        if (!isGranted) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // A non-empty destination counts as already fetched, so nothing is
                            // copied or downloaded.
                            if (FileUtils.getLength(destPath) > 0) {
                                if (null != RingtoneDownloader.this.resultListener) {
                                    RingtoneDownloader.this.resultListener.onSuccess(destPath);
                                }
                            } else {
                                if (!copyLocal(resUrl, destPath)) {
                                    enqueueDownload(context, resUrl, destPath);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (null != RingtoneDownloader.this.resultListener) {
                                RingtoneDownloader.this.resultListener.onFail("denied");
                            }
                        }
                    })
                    .request();
        } else {
            // Same decision as the granted callback above, except that the download goes through
            // Downloader instead of DownloadManager.
            if (FileUtils.getLength(destPath) > 0) {
                if (null != RingtoneDownloader.this.resultListener) {
                    RingtoneDownloader.this.resultListener.onSuccess(destPath);
                }
            } else {
                if (!copyLocal(resUrl, destPath)) {
                    // Downloader is set up on every call that reaches this branch, before
                    // downloadViaFileDownloader uses its singleton.
                    Downloader.setup(context);
                    downloadViaFileDownloader(resUrl, destPath);
                }
            }
        }
    }
}
