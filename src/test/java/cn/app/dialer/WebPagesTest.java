package cn.app.dialer;

import static cn.app.dialer.AppHost.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.webkit.WebView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.pub.main.ui.setting.UserSettingActivity;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The web pages and their JS bridges (DRQFQ, QFQ_SYSTEM). Robolectric's web view runs no script: the test makes the
 * calls that the page (served by the backend stand-in under data/pages) makes, on the objects the
 * app put into the web view, and reads the scripts the app sends back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static String lastScript(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void cashoutPageReachesTheAppThroughBothBridges() {
        // the system's sticky battery state, which the page asks for
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85).putExtra(BatteryManager.EXTRA_SCALE, 100));
        AppHost host = mainScreen();
        android.app.Activity main = host.top();
        host.tap("我的");
        host.top().findViewById(cn.app.dialer.R.id.withdrawBtn).performClick();
        JsWebActivity cashout = (JsWebActivity) host.settle();
        WebView page = cashout.getWebView();
        assertTrue(lastScript(page), lastScript(page).startsWith("https://web-test.example/page/account/cashout?_av="));
        app.bridge.JsBridge drqfq = (app.bridge.JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
        jsbridge.SystemJsBridge system = (jsbridge.SystemJsBridge) shadowOf(page).getJavascriptInterface("QFQ_SYSTEM");

        assertTrue(drqfq.getDeviceInfo(), drqfq.getDeviceInfo().contains("\"model\":\"" + android.os.Build.MODEL + "\""));
        assertTrue(drqfq.getDeviceInfo(), drqfq.getDeviceInfo().contains("\"umengChannel\":\"official\""));

        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);   // a device that writes numbers with a decimal comma
        system.getBatteryInfo("onBattery");
        host.settle(Duration.ofSeconds(1));
        java.util.Locale.setDefault(locale);
        assertTrue(lastScript(page), lastScript(page).startsWith("javascript:onBattery(") && lastScript(page).contains(",85.000000,"));

        drqfq.loadAdvertViewInPos("{\"posId\":\"cashout_feed\",\"rawJson\":\"{}\",\"type\":\"feed\"}");
        host.settle(Duration.ofSeconds(2), () -> String.valueOf(lastScript(page)).startsWith("javascript:loadAdvertViewInPosOnBack("));
        assertTrue(lastScript(page), lastScript(page).startsWith("javascript:loadAdvertViewInPosOnBack("));

        drqfq.bindAuthPlatform("");   // the rule: no platform named
        host.settle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", lastScript(page));

        drqfq.bindWechat();   // binding WeChat on a device without WeChat: the user is told, the page waits
        host.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                ShadowToast.showedToast("绑定微信取消,没有微信") || ShadowToast.showedToast("请联系客服绑定微信APPId"));

        drqfq.checkUpdate();   // the server offers a newer version
        host.settle(Duration.ofSeconds(3), () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        drqfq.openInnerWeb("page/help/about", null);   // a relative page opens on the app's web host
        JsWebActivity about = (JsWebActivity) host.settle();
        assertEquals("https://web-test.example/page/help/about", lastScript(about.getWebView()));

        drqfq.switchTab("QFQ_SETTING");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(cashout).getNextStartedActivity().getComponent().getClassName());

        // the page signs the user out and closes the account: the main screen and the page close
        ((app.bridge.JsBridge) shadowOf(about.getWebView()).getJavascriptInterface("DRQFQ")).logout("1");
        host.settle();
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
        assertTrue(QfqPreferencesUtil.getBoolean(host.app(), "logout_close_account"));
    }
}
