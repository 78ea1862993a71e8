/*
 * Drives the phone-optimisation tab through the shared AppHost, against a backend started once for
 * the class. A fake package labelled "Game" is installed, the tab is opened, and the
 * storage-permission dialog is cancelled so that only the tip shows. The apps list is then used to
 * pick that package and confirm its deletion. The last screen intent the host recorded must be the
 * system's uninstall request for the package.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.audit.main.ui.filescan.FileScanManagerFragment;

/** The phone-optimisation tab: the scan lists behind the storage permission; installed apps chosen for the uninstaller. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once, before any test, so the main screen's network calls get
        // answers.
        AppHost.startBackend();
    }

    @Test
    public void thePhotosWaitForThePermissionAndTheChosenAppsGoToTheUninstaller() {
        Application app = RuntimeEnvironment.getApplication();
        // The package is registered before the main screen opens, so it is already present
        // whenever the apps list reads the installed packages.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = "com.example.game";
        // nonLocalizedLabel supplies the text "Game", which the test later waits for and taps.
        game.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(game);

        AppHost host = new AppHost();
        FragmentActivity main = ContentTest.mainScreen(host);
        assertTrue(ContentTest.tab(host, main, "手机优化") instanceof FileScanManagerFragment);
        host.settle();
        // the photo permission is not granted yet: a tip and a dialog ask for it, no list
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        // Cancel closes the dialog without granting access, which leaves the tab showing the tip
        // instead of a list.
        ask.findViewById(R.id.tv_cancel).performClick();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("请前往开启管理文件存储权限"));

        // installed apps: the chosen one goes to the system's uninstaller
        host.tap("软件");
        // The apps list fills in after the tap, so this waits up to two seconds for the label to
        // appear.
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("Game"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Game"));
        host.tap("Game");
        // The delete button's text begins with "一键删除" and carries more after it, so it is looked
        // up by prefix.
        host.tap(host.visibleTexts().stream().filter(t -> t.startsWith("一键删除")).findFirst().get());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        host.settle();
        // The newest recorded system screen is the one that the confirm click opened.
        Intent uninstall = host.systemScreens().get(host.systemScreens().size() - 1);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
    }
}
