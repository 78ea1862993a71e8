/*
 * Drives one run of the app through its settings screens and checks where each entry leads. The
 * single test stores consent, launches, and waits for the dialer's main screen. It then walks the
 * user settings page: the support row's web page, a debug web page behind seven taps on the
 * version row, the permission page handing off to the system's app details, and a password page
 * behind seven taps on the logo. After that come the app settings page, the notification prompt
 * and the privacy page, whose refusal clears consent. Each step closes what it opened and settles
 * first, because every later check reads whatever host.top() is then.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.main.module.notification.NotificationGuideActivity;
import app.core.main.module.notification.NotificationPermissionDialog;
import app.pub.main.ui.setting.UserSettingActivity;
import app.sdk.home.settings.PermissionActivity;
import app.sdk.home.settings.SettingsActivity;
import app.splash.ConsentManager;
import app.util2.WebPageLauncher;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;

/** The settings, permission, debug and policy pages and the notification prompt, in one run of the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, before any test launches the app.
        AppHost.startBackend();
    }

    @Test
    public void settingsPagesLeadWhereTheySay() {
        // Consent is stored before launch, so unlike TabsTest this test taps no agreement.
        ConsentManager.giveConsent(host.app());
        host.launch();
        // Nothing is opened until the dialer's main screen is up, waiting at most twenty seconds.
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(app.dialer.virtualcall.ui.MainActivity.class));

        // the settings page, as the web pages' switchTab opens it
        host.open(new Intent(host.app(), UserSettingActivity.class));
        // The failure message carries every visible text, so a missing row shows what was on
        // screen instead.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(
                java.util.Arrays.asList("联系客服", "当前版本", "V1.0.0", "隐私权限管理", "隐私政策", "用户协议")));
        host.tap("联系客服");
        assertTrue(host.top() instanceof JsWebActivity);
        // The page config is a JSON string extra. It is checked by substring, so the order of its
        // keys does not matter.
        String config = host.top().getIntent().getStringExtra("ext_webView_pageconfig");
        assertTrue(host.top().getIntent().getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        assertTrue(config, config.contains("\"title\":\"联系客服\"") && config.contains("\"toolbarBgColor\":\"#24262C\""));
        // The web page is finished and settled, so the settings page is on top again before its
        // version row is looked up.
        host.top().finish();
        host.settle();

        // seven quick taps on the version row: the debug web page
        View versionRow = ((ViewGroup) host.top().findViewById(app.pub.main.AppResources.id.recyclerView)).getChildAt(1);
        // The version row is the recycler's second child, at index 1. The seven clicks run back to
        // back with no time passing between them.
        for (int i = 0; i < 7; i++) {
            versionRow.performClick();
        }
        // Settling lets the web page started by the seventh click come up before host.top() is
        // read.
        host.settle();
        assertTrue(host.top() instanceof JsWebActivity);
        // This is contains rather than endsWith, because the debug address carries a query after
        // "debug?".
        assertTrue(host.top().getIntent().getStringExtra("ext_webView_from_url").contains("page/help/debug?"));
        host.top().finish();
        host.settle();

        // the permission explanations, each opening the app's page in the system settings
        host.tap("隐私权限管理");
        assertTrue(host.top() instanceof PermissionActivity);
        host.tap("手机电话权限");
        // The system settings intent is not shown as a page here. The newest entry of the host's
        // recorded system screens is the one that the tap just sent.
        Intent details = host.systemScreens().get(host.systemScreens().size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data URI names this app's own package, so the system page opens on this app.
        assertEquals("package:" + host.app().getPackageName(), details.getDataString());
        // The permission page's back button must lead to the user settings page, which the next
        // assertion checks.
        host.top().findViewById(app.home.AppResources.id.iv_back).performClick();
        host.settle();
        assertTrue(host.top() instanceof UserSettingActivity);

        // seven taps on the logo: the debug page, whose password gate refuses a wrong password
        View logo = host.top().findViewById(app.pub.main.AppResources.id.iv_logo);
        // As with the version row, the seven logo clicks happen without any time passing between
        // them.
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        host.settle();
        // The page that opens is app.ui.main.MainActivity, a different class from the dialer's
        // main screen that the test waited for at the start.
        assertTrue(host.top() instanceof app.ui.main.MainActivity);
        EditText password = host.top().findViewById(app.home.AppResources.id.edit_pwd);
        password.setText("123456");
        host.tap("确定");
        // After a wrong password the info text stays empty and the password field is still shown,
        // so the gate did not open.
        assertEquals("", ((TextView) host.top().findViewById(app.home.AppResources.id.tv_app_info)).getText().toString());
        assertTrue(password.isShown());
        host.top().finish();
        host.settle();

        // the app settings page: version, and back closes it
        host.open(new Intent(host.app(), SettingsActivity.class));
        // This page shows the version in lower case, "v1.0.0", where the user settings page shows
        // "V1.0.0".
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("v1.0.0"));
        host.top().findViewById(app.home.AppResources.id.iv_back).performClick();
        host.settle();
        assertFalse(host.isOpen(SettingsActivity.class));

        // Runs with the settings pages closed, on top of whatever activity is now on top.
        notificationPrompt();

        // the privacy policy page: revoking, then refusing the terms, clears consent and closes the app
        WebPageLauncher.openPrivacyPolicy(host.top());
        host.settle();
        // The revoke row comes first, then the refusal in what it opens. Only both together are
        // expected to clear consent.
        host.tap("删除同意政策");
        host.tap("不同意");
        host.settle();
        assertFalse(ConsentManager.hasConsent(host.app()));
        // With consent refused no activity remains. The message shows whatever is still on top if
        // one does.
        assertNull(String.valueOf(host.top()), host.top());
    }

    /** Once a day, only while notifications are off; its button opens the system's notification page. */
    private void notificationPrompt() {
        // Notifications are still on at this point, so this call must leave the day stamp empty.
        NotificationPermissionDialog.requestPermission(host.top());
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        // Switching notifications off is what lets the next request go through.
        shadowOf(host.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotificationPermissionDialog.requestPermission(host.top());
        // The request has now stored a non-empty day stamp under the same key.
        String today = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        assertFalse(today.isEmpty());
        host.settle();
        assertFalse(host.isOpen(NotificationPermissionDialog.class));

        // The dialog activity is opened directly to reach its button.
        host.open(new Intent(host.app(), NotificationPermissionDialog.class));
        host.tap("去开启");
        // The system's notification page is recorded by the host, and the dialog is expected to
        // close itself once it has sent that intent.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, host.systemScreens().get(host.systemScreens().size() - 1).getAction());
        assertFalse(host.isOpen(NotificationPermissionDialog.class));
        // the guide overlay over the system's page closes itself after five seconds
        host.open(new Intent(host.app(), NotificationGuideActivity.class));
        assertTrue(host.top() instanceof NotificationGuideActivity);
        // Five seconds of simulated time pass, after which the guide must be gone without a tap.
        host.settle(Duration.ofSeconds(5));
        assertFalse(host.isOpen(NotificationGuideActivity.class));
        // Notifications are turned back on before the privacy steps run.
        shadowOf(host.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
    }
}
