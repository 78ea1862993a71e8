package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.virtualcall.splash.SplashVideoActivity;
import app.dialer.virtualcall.ui.MainActivity;
import app.module.home.account.AccountManager;
import app.splash.ConsentManager;
import app.splash.SplashManager;

/** A returning user whose login fails gets a tap-to-retry splash; the retry logs in once the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginFailureTest {

    /** A returning user's start while the backend can't be reached: the splash offers a retry. */
    private static AppHost splashWithAFailedLogin() throws IOException {
        // a new process: no sign-in is known yet (an earlier test's stays in the JVM)
        AccountManager.getInstance().setLoginState(AccountManager.STATE_IDLE);
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        host.launch();
        host.settle(Duration.ofSeconds(40), () -> host.visibleTexts().contains("加载失败，点击重试"));
        return host;
    }

    @Test
    public void aFailedLoginOffersARetryThatLeadsOnOnceTheBackendAnswers() throws Exception {
        AppHost host = splashWithAFailedLogin();
        assertEquals(SplashVideoActivity.class, host.top().getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("加载失败，点击重试"));

        AppHost.startBackend();
        host.tap("加载失败，点击重试");
        host.settle(Duration.ofSeconds(20), () -> !host.isOpen(SplashVideoActivity.class) && host.isOpen(MainActivity.class));
        // the splash is gone and the main screen is open (a signed-in user's guide may open over it)
        assertFalse(host.isOpen(SplashVideoActivity.class));
        assertTrue(host.isOpen(MainActivity.class));
    }

    @Test
    public void aSplashClosedBeforeTheLoginSucceedsIsNotWokenByIt() throws Exception {
        AppHost host = splashWithAFailedLogin();
        host.top().finish();
        host.settle();
        List<String> splashAds = new ArrayList<>();
        SplashManager.getInstance().addListener(new splashapi.NavigationBarHelper() {
            @Override
            public void onAdShow(String code, String adType, String value) {
                splashAds.add(code);
            }
        });

        // the user signs in later, elsewhere: the closed splash takes no part in it
        AppHost.startBackend();
        AccountManager.getInstance().login(host.app());
        host.settle(Duration.ofSeconds(20), () -> AccountManager.getInstance().getLoginState() == AccountManager.STATE_SIGNED_IN);
        assertEquals(AccountManager.STATE_SIGNED_IN, AccountManager.getInstance().getLoginState());
        host.settle(Duration.ofSeconds(5));
        assertEquals(List.of(), splashAds);
    }
}
