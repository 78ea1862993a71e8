/*
 * App-task helpers of the user centre: whether a package is installed, downloading an APK through
 * the app's DownloadService, and opening a link with the system.
 */
package core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.update.download.DownloadService;
import app.util2.ApkInstallUtils;

public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName, String extra) {
        return context != null && !TextUtils.isEmpty(packageName)
                && ApkInstallUtils.isPackageInstalled(context, packageName);
    }

    public static void download(Activity activity, String url, String name, String iconUrl, String extra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        activity.startService(new Intent(activity, DownloadService.class).putExtra("appurl", url));
    }

    public static void openLink(int type, String url, String extra, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no app handles the link
        }
    }
}
