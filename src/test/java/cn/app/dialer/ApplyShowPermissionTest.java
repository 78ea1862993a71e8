package cn.app.dialer;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialer.virtualcall.ui.GuideHelper;

/** Setting a show without the phone access it needs (a JVM of its own: one set-up flow runs per process here). */
@RunWith(RobolectricTestRunner.class)
public class ApplyShowPermissionTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void withoutPhoneAccessThePermissionGuideOpens() {
        ApplyShowTest.device(false, "http://res.example/video/107.mp4");
        AppHost host = ApplyShowTest.detail();
        host.tap("设为来电秀");
        host.settle(Duration.ofSeconds(5), () -> host.top() instanceof GuideHelper);
        assertTrue(String.valueOf(host.top()), host.top() instanceof GuideHelper);
    }
}
