package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.webview.WebViewFragment;

/**
 * The video red-packet library (VideoRoundRedPacketLibInitializer, started by the startup provider): its
 * loading tasks, which pages reach through switchTab. A class of its own: the tasks find the top screen
 * through a utility library that keeps the first app of a JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLibraryTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static AppHost mainScreen() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(app.dialer.virtualcall.ui.MainActivity.class));
        return host;
    }

    private static WebView page(android.view.View webView) {
        return webView instanceof WebView ? (WebView) webView : (WebView) ((com.tencent.smtt.sdk.WebView) webView).getView();
    }

    @Test
    public void videoLibraryTasksOpenTheWithdrawAndClockCardPages() throws Exception {
        AppHost host = mainScreen();
        host.tap("抢红包");
        WebView page = page(((WebViewFragment) TabsTest.visibleFragment((FragmentActivity) host.top())).getWebView());
        bridge.JsBridge drqfq = (bridge.JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");

        // the ad plugin opens each page in the app's page class (the main screen) with the page's URL
        drqfq.switchTab("qfq_video_withdraw");
        assertEquals("http://web3-test.example/luckybrush/account/withdraw",
                shadowOf(host.app()).peekNextStartedActivity().getStringExtra("ext_webView_from_url"));
        host.settle();
        drqfq.switchTab("QFQ_PUNCH_CARD");
        assertEquals("http://web3-test.example/luckybrush/clockcard/card",
                shadowOf(host.app()).peekNextStartedActivity().getStringExtra("ext_webView_from_url"));
    }
}
