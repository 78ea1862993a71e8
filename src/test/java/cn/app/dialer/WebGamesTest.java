package cn.app.dialer;

import static cn.app.dialer.AppHost.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.webview.SpeedupWebActivity;
import app.webview.WebViewFragment;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;

/**
 * The game pages and the speed-up reward. Robolectric's web view runs no script: the test makes the
 * calls that the page (served by the backend stand-in under data/pages) makes, on the objects the
 * app put into the web view, and reads the scripts the app sends back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebGamesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static WebView page(android.view.View webView) {
        return webView instanceof WebView ? (WebView) webView : (WebView) ((com.tencent.smtt.sdk.WebView) webView).getView();
    }

    private static String lastScript(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void gameTabRoundRedPacketTellsThePageItsReward() throws Exception {
        AppHost host = mainScreen();
        host.tap("抢红包");
        WebViewFragment game = (WebViewFragment) TabsTest.visibleFragment((FragmentActivity) host.top());
        WebView page = page(game.getWebView());
        assertEquals("https://web-test.example/game/lucky", lastScript(page));
        bridge.JsBridge drqfq = (bridge.JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");

        drqfq.openSpeedupRoundRedpacket();
        host.settle();
        assertTrue(host.top() instanceof RoundRedpacketRewardDialog);
        drqfq.openSpeedupRoundRedpacket();   // a second report while the round is open opens nothing more
        host.settle();
        host.tap("看视频领取");
        host.settle(Duration.ofSeconds(5), () -> "javascript:openSpeedupRoundRedpacketResult(1, 0)".equals(lastScript(page)));
        assertFalse(host.isOpen(RoundRedpacketRewardDialog.class));
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1, 0)", lastScript(page));
        // a signed-in user's bind is answered at once
        app.login.LoginManager.getInstance().setLoginState(true);
        game.startBind("bindWechatResult");
        host.settle(Duration.ofSeconds(1), () -> "javascript:bindWechatResult(1)".equals(lastScript(page)));
        assertEquals("javascript:bindWechatResult(1)", lastScript(page));

        drqfq.switchTab("no_such_page");   // a page the app doesn't know opens nothing
        assertTrue(host.settle() instanceof app.dialer.virtualcall.ui.MainActivity);
        drqfq.switchTab("qfq_web_draw_packet");   // the lucky draw opens as a page of its own
        JsWebActivity draw = (JsWebActivity) host.settle();
        assertEquals("https://web-test.example/game/lucky", lastScript(draw.getWebView()));
    }

    @Test
    public void speedupPageHearsAGivenUpRound() {
        AppHost host = new AppHost();
        host.launch();
        host.top().startActivity(new Intent(host.top(), SpeedupWebActivity.class)
                .putExtra("ext_webView_from_url", "https://web-test.example/game/lucky"));
        SpeedupWebActivity speedup = (SpeedupWebActivity) host.settle();
        bridge.JsBridge drqfq = (bridge.JsBridge) shadowOf(speedup.getWebView()).getJavascriptInterface("DRQFQ");

        drqfq.openSpeedupRoundRedpacket();
        host.settle();
        host.tap("放弃领取");
        assertEquals("javascript:openSpeedupRoundRedpacketResult(0)", lastScript(speedup.getWebView()));
    }
}
