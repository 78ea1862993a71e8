package cn.app.dialer;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refusing the privacy terms on the first launch closes the app, main screen included. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("不同意");
        assertNull("still open: " + host.top(), host.top());
    }
}
