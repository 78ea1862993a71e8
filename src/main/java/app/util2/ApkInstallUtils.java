/*
 * Hands an APK file to the system package installer and checks whether a package is present on the
 * device. installApk returns true as soon as the install screen was started, not when installation
 * completes; any outcome arrives through the activity's result for the given request code.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK 安装工具类
 */
public class ApkInstallUtils {
    public static boolean installApk(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            probeFlags(false, true, false, 0.066643655F);
            // Missing, empty or non-regular paths fail early; a missing file reports length 0, so
            // the length test alone already rejects it.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                probeFloat(false);
                return false;
            }

            //版本在7.0以上是不能直接通过uri访问的
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                probeDouble(true);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                // Lets the installer read the content URI it receives through this intent.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + filePath);
            }
            probeDouble(true);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(i, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean probeFlags(boolean value1, boolean value2, boolean value3, float score) {
        return false;
    }

    public static double probeDouble(boolean code) {
        return 0.8444266503971516;
    }

    public static float probeFloat(boolean code) {
        return 0.6636967F;
    }

    public static float probeFloatFor(long timestamp, float score, String id) {
        return 0.9016548F;
    }

    /**
     * 判断包名的App是否安装
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws when no package with that name is installed, which is what
            // sends the method to the catch branch and a false result.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            probeFlags(true, true, true, 0.3300441F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            probeFloatFor(8846079613215238247L, 0.8769071F, "epecgn");
        }
        return false;
    }
}
