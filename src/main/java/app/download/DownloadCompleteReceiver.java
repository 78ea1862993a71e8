/*
 * Handles a download-complete broadcast by reading a DownloadTask parcelable from the intent and
 * asking StringUtils2.openFile to open a file under external storage whose name is built from the
 * task's pkName. The other static methods have empty bodies or return constants, and the
 * computeProgress result is discarded.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.ad.popup.DownloadTask;

import app.util.StringUtils2;

import ByteStrings.StringDecoder;

/**
 * 下载完成接受者
 */

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // If the intent has no such extra, downloadTask is null and the pkName read below throws.
        DownloadTask downloadTask = (DownloadTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeProgress(true, 0.4924522F, 0.7299712F, -1847415733);
        // The path is File.toString() of the storage root plus a decoded child, with decoded text,
        // the package name and a decoded suffix appended, and null is passed as the third openFile
        // argument.
        StringUtils2.openFile(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadTask.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static double computeProgress(boolean z, float f2, float f3, int i2) {
        return 0.5971083818244408;
    }

    public static long nextId(float f2) {
        return -988024297052961808L;
    }

    public static String buildPath(boolean z, int i2, boolean z2) {
        return "lolotbk";
    }

    public static void notifyProgress(double d2) {
    }
}
