package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;

import app.dialer.virtualcall.splash.SplashVideoActivity;
import app.dialer.virtualcall.ui.MainActivity;
import app.splash.ConsentManager;

/** A returning user whose login fails gets a tap-to-retry splash; the retry logs in once the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginFailureTest {

    @Test
    public void aFailedLoginOffersARetryThatLeadsOnOnceTheBackendAnswers() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        host.launch();
        host.settle(Duration.ofSeconds(40), () -> host.visibleTexts().contains("加载失败，点击重试"));
        assertEquals(SplashVideoActivity.class, host.top().getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("加载失败，点击重试"));

        AppHost.startBackend();
        host.tap("加载失败，点击重试");
        host.settle(Duration.ofSeconds(20), () -> !host.isOpen(SplashVideoActivity.class) && host.isOpen(MainActivity.class));
        // the splash is gone and the main screen is open (a signed-in user's guide may open over it)
        assertFalse(host.isOpen(SplashVideoActivity.class));
        assertTrue(host.isOpen(MainActivity.class));
    }
}
