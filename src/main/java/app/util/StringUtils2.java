/*
 * Text checks, device and package details, network state and a few helpers for the ad SDK's
 * reports and web pages: blank/empty checks, device identifiers (each "" when the system refuses
 * it), ad-platform names, opening a file with the app that views its type, and downloading and
 * installing an APK with progress.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.UUID;

import adsdk.AdSdkManager;
import download.ProgressListener;

/**
 * Static helpers only; the private constructor blocks instances. The no-argument network checks
 * depend on AdSdkManager already holding a context.
 */
public final class StringUtils2 {

    /**
     * Used both to guess the downloaded APK's file name and as the type of the installer intent.
     */
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private StringUtils2() {
    }

    /**
     * Whitespace counts as content here, unlike in isBlank: "  " is blank but not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * A random UUID, a new 36-character text on each call.
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    // Network state (no-argument forms read the SDK's context)

    public static boolean isNetworkAvailable() {
        // Before the SDK has a context, this answers false, so isOffline answers true.
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network. isConnected is false
        // while the network is still connecting.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOffline() {
        return !isNetworkAvailable();
    }

    // Device and package details

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True only below API 21.
     */
    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; it is turned into "" so callers can test it with isEmpty.
        return id == null ? "" : id;
    }

    /**
     * SuppressLint only silences lint. Without the phone permission, the calls throw a
     * SecurityException, which the catch below turns into "". getImei is used from API 26 and
     * getDeviceId below that.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNo(Context context) {
        try {
            // getSerial, used from API 26, can throw when the permission is missing. The value
            // "unknown" is treated the same as no serial.
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Looks only at the wlan0 interface. A missing interface, a null hardware address or any
     * exception all give "".
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two uppercase hex digits, and negative bytes print
                    // unsigned: bytes 0x0A, -1 give "0A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    // The IMEI where the system gives it, else the Android ID.
    public static String getDeviceId(Context context) {
        // getImei answers "" rather than null when refused, so the isEmpty test is enough to fall
        // back to the Android ID.
        String imei = getImei(context);
        return imei.isEmpty() ? getAndroidId(context) : imei;
    }

    public static String getDeviceIdentity(Context context) {
        return getDeviceId(context);
    }

    /**
     * The SIM's operator code, or "" when there is no telephony service or no value.
     */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    /**
     * Answers the package name. The overload with an APK path gives the parsed package details.
     */
    public static String getPackageInfo(Context context) {
        return context.getPackageName();
    }

    // Package details of an APK file, or null when the path is no readable APK.
    public static PackageInfo getPackageInfo(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        // Flags 0 request only the basic package fields. The result is null when the file cannot
        // be parsed as an APK.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    // Ad-platform names for the reports

    // AnyThink network firm ids of the platforms this app mediates.
    public static String normalizePlatform(int firmId) {
        // Ids not listed here give "", so reports carry an empty platform name for them.
        switch (firmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return "";
        }
    }

    public static String normalizeFirmId(int firmId) {
        // The id as decimal text, for example 15 gives "15".
        return String.valueOf(firmId);
    }

    // GroMore reports custom adapters with a placeholder platform name; their own name is used then.
    public static String resolvePlatformName(String platformName, String customPlatformName) {
        // For example, ("-1", "x") gives "x" and ("gdt", "x") gives "gdt". A blank platformName
        // falls back as well, which can give null when customPlatformName is null.
        if (isBlank(platformName) || "-1".equals(platformName)) {
            return customPlatformName;
        }
        return platformName;
    }

    /**
     * For example, ("gdt", "x") gives "gdt-x", ("gdt", "") gives "gdt" and ("", "x") gives "x".
     */
    public static String joinPlatformName(String platformName, String customPlatformName) {
        if (isBlank(customPlatformName)) {
            return platformName;
        }
        if (isBlank(platformName)) {
            return customPlatformName;
        }
        return platformName + "-" + customPlatformName;
    }

    public static boolean shouldShowVideoTip() {
        return true;
    }

    // Screen

    public static void setStatusBarStyle(Activity activity, boolean transparent, Integer color, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Starts from the decor view's current flags, so other system UI flags survive the update.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (transparent) {
            // Lets the content draw under the status bar, and color 0 makes the bar fully
            // transparent. When transparent is true, the color argument is ignored.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(0);
        } else if (color != null) {
            window.setStatusBarColor(color);
        }
        // The light-status-bar flag exists only from API 23, so darkText has no effect below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    // Files

    // Opens a file with the app that views its type; a null mimeType is guessed from the name.
    public static void openFile(Context context, String path, String mimeType) {
        File file = new File(path);
        // A missing path or a directory returns silently without starting anything.
        if (!file.isFile()) {
            return;
        }
        String type = mimeType;
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24, handing a file URI to another app throws, so a content URI from
        // FileProvider is used. Its authority must match a provider declared with that name. The
        // read grant lets the viewing app open the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        // Needed because the context may be an application context, which cannot start an activity
        // in an existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no app handles the type, the ActivityNotFoundException is caught here, so the
            // caller sees no error.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // Downloads an APK on a background thread, reports progress (0-100) on the main thread, then
    // opens the installer. A failed download stops without installing.
    public static void installApk(final Activity activity, final String url, final ProgressListener listener) {
        // Only the application context is kept, so the download thread does not hold on to the
        // activity.
        final Context context = activity.getApplicationContext();
        // Progress calls and the installer launch are posted here, so they run on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The app's own external download folder needs no storage permission. The cache
                // dir is used when external storage is unavailable.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (dir == null) {
                    dir = context.getCacheDir();
                }
                // For example, a URL ending in "/app.apk" gives "app.apk". An earlier file with
                // the same name is overwritten.
                final File file = new File(dir, URLUtil.guessFileName(url, null, APK_MIME));
                // Starting at -1 makes the first chunk always report, even at 0%.
                int lastPercent = -1;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    // The length is -1 when the server sends none. Progress then stays 0 until the
                    // final 100.
                    long total = conn.getContentLengthLong();
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = conn.getInputStream();
                        out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // For example, 1,000,000 bytes done of 2,000,000 gives 50. Only
                            // changed values are posted, so there are at most 101 progress calls.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                postProgress(main, listener, percent);
                            }
                        }
                    } finally {
                        // Runs even when reading fails, so the streams are closed and the
                        // connection released on every path.
                        if (out != null) {
                            out.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    // On any failure the listener never gets 100 and the installer is not opened.
                    e.printStackTrace();
                    return;
                }
                // Covers downloads whose length was unknown, which never reached 100 in the loop.
                if (lastPercent != 100) {
                    postProgress(main, listener, 100);
                }
                // Posted after the progress updates on the same handler, so the installer opens
                // only after the listener has seen 100.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        openFile(context, file.getAbsolutePath(), APK_MIME);
                    }
                });
            }
        }).start();
    }

    private static void postProgress(Handler main, final ProgressListener listener, final int percent) {
        // A null listener is allowed and simply gets no progress.
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(percent);
            }
        });
    }
}
