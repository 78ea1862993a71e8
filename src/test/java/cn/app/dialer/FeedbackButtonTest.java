/*
 * Checks that the floating support button is hidden until a web page first reports it has loaded.
 * After that, tapping it opens another web activity on the feedback list, where the button is not
 * shown. The feedback page's loaded URL is then fetched to check its content.
 */
package cn.app.dialer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialer.virtualcall.ui.MainActivity;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;

/** The floating feedback button that shows over the app's screens once a first web page has loaded. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackButtonTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void afterTheFirstPageLoadsTheFloatingButtonOpensTheFeedbackPage() throws Exception {
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20), () -> host.top() instanceof MainActivity);
        host.tap("我的");
        // The withdraw button on the 我的 tab opens the app's web activity, which the settle
        // returns.
        host.top().findViewById(cn.app.dialer.R.id.withdrawBtn).performClick();
        WebView page = ((JsWebActivity) host.settle()).getWebView();
        assertFalse(host.visibleTexts().contains("客服"));
        // the web engine reports the page loaded
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // After the page reports it has finished, a settle lets the floating button appear.
        host.settle();
        host.tap("客服");
        JsWebActivity feedback = (JsWebActivity) host.top();
        String url = feedback.getIntent().getStringExtra("ext_webView_from_url");
        // The feedback page receives its address through this intent extra, which must end with
        // the feedback list path.
        assertTrue(url, url.endsWith("page/help/feedbacklist"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("联系客服"));
        assertFalse(host.visibleTexts().contains("客服"));
        // The web view does not render in this setting, so the last URL it loaded is fetched
        // directly and its text is checked.
        assertTrue(AppHost.fetch(shadowOf(feedback.getWebView()).getLastLoadedUrl()).contains("意见反馈"));
    }
}
