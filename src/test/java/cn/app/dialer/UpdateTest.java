/*
 * Follows the app's update flow from the settings page's version row. With consent stored and the
 * main screen up, the test marks external storage as mounted and gives it free space. It then taps
 * the version row, accepts the new-version dialog, runs the started download service, and waits
 * for the "done" notification before checking the install intent and the file on disk. Next it
 * starts the download service directly, once for an address that fails and once with no free
 * space, each time waiting for a notification posted anew. Finally it raises the installed version
 * code, so the row reports that the app is up to date.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.pub.main.ui.setting.UserSettingActivity;
import app.splash.ConsentManager;
import app.update.download.DownloadService;

/** The app's update: a newer version on the server is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() {
        ConsentManager.giveConsent(host.app());
        host.launch();
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(app.dialer.virtualcall.ui.MainActivity.class));
        // The downloads directory is kept to check the package file's length later.
        File downloads = host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 50,000 free blocks of 4 kB each is about 200 MB.
        freeSpace(50_000);

        // the settings page's version row asks the server; it offers version 2 over this 1.0.0 (1)
        host.open(new Intent(host.app(), UserSettingActivity.class));
        host.tap("当前版本");
        // Waits up to three seconds for the server's answer to show the dialog.
        host.settle(Duration.ofSeconds(3), () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        // The positive button starts the download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        // Robolectric only records services that are started. The host runs them here, so the
        // download actually happens.
        host.runStartedServices();
        // Passing null as the earlier notification means that any "done" notification counts.
        host.settle(Duration.ofSeconds(5), () -> notified("下载完成", null));

        assertEquals(host.app().getString(cn.app.dialer.R.string.app_name) + "下载完成", notification());
        Intent install = host.systemScreens().get(host.systemScreens().size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is shared through the app's file provider, under download/daren/. Its file
        // name is the app name URL-encoded.
        assertEquals("content://" + host.app().getPackageName() + ".component.fileprovider/download/daren/"
                + Uri.encode(host.app().getString(cn.app.dialer.R.string.app_name)) + ".apk", install.getDataString());
        // On disk the file is in daren/ under the plain, unencoded app name.
        assertEquals(160, new File(downloads, "daren/" + host.app().getString(cn.app.dialer.R.string.app_name) + ".apk").length());
        assertEquals(host.app().getString(cn.app.dialer.R.string.app_name) + "下载完成", notification());

        // a failed download, then no room for the package
        Notification done = posted();
        // The service is started directly, with only the appurl extra the row's dialog would
        // otherwise supply.
        host.app().startService(new Intent(host.app(), DownloadService.class).putExtra("appurl", "http://dl.example/apk/gone.apk"));
        host.runStartedServices();
        // Both outcomes share notification id 0, so only a notification other than the "done" one
        // counts as the failure.
        host.settle(Duration.ofSeconds(3), () -> notified("下载失败", done));
        assertEquals(host.app().getString(cn.app.dialer.R.string.app_name) + "下载失败", notification());
        // Zero free and available blocks leave no room for the package.
        freeSpace(0);
        // The failure text is the same as the last one, so the wait compares against this object
        // to see a new post.
        Notification failed = posted();
        host.app().startService(new Intent(host.app(), DownloadService.class).putExtra("appurl", "http://dl.example/apk/dialer.apk"));
        host.runStartedServices();
        host.settle(Duration.ofSeconds(3), () -> notified("下载失败", failed));
        assertEquals(host.app().getString(cn.app.dialer.R.string.app_name) + "下载失败", notification());
        // Saved so the end of the test can check that no install intent was sent afterwards.
        int screens = host.systemScreens().size();

        // once this version is the newest, the row says so
        shadowOf(host.app().getPackageManager()).getInternalMutablePackageInfo(host.app().getPackageName()).versionCode = 2;
        // With the installed version code raised to 2, the server's version is no longer newer.
        host.tap("当前版本");
        host.settle(Duration.ofSeconds(3), () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("当前已是最新版本"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("当前已是最新版本"));
        // The screen count is unchanged, so no further system screen or installer was opened.
        assertEquals(screens, host.systemScreens().size());
    }

    /** Free blocks of 4 kB on the device's storage: the app's external downloads and its internal data. */
    private void freeSpace(int blocks) {
        // registerStats takes a path, total blocks, free blocks and available blocks. The total
        // stays 100,000 while the free and available counts vary.
        ShadowStatFs.registerStats(host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, blocks, blocks);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, blocks, blocks);
    }

    private String notification() {
        // String.valueOf turns a missing ticker into "null" instead of throwing.
        return String.valueOf(posted().tickerText);
    }

    private Notification posted() {
        // Returns the notification posted under id 0, or null if none has been posted.
        return shadowOf(host.app().getSystemService(NotificationManager.class)).getNotification(0);
    }

    /** Whether the download's notification, posted anew since {@code before}, tells this outcome. */
    private boolean notified(String outcome, Notification before) {
        // Uses reference inequality, because a repeated outcome carries the same text and only a
        // new object shows a new post.
        Notification now = posted();
        return now != null && now != before
                && String.valueOf(now.tickerText).equals(host.app().getString(cn.app.dialer.R.string.app_name) + outcome);
    }
}
