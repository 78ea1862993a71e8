package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.dialer.virtualcall.ui.MainActivity;

/** The program's start: the Application's setup, the splash to the main screen, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void agreeingOnFirstLaunchLeadsThroughTheSplashToTheMainScreenWithItsTabs() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        Activity top = host.settle(Duration.ofSeconds(20));
        assertEquals(MainActivity.class, top.getClass());
        List<String> texts = host.visibleTexts();
        // the tabs that the backend's config lists and the build holds, in order
        int dialer = texts.indexOf("来电秀");
        assertTrue(texts.toString(), dialer >= 0);
        int virtualCall = texts.indexOf("虚拟来电");
        assertTrue(texts.toString(), virtualCall > dialer);
        assertTrue(texts.toString(), texts.indexOf("我的") > virtualCall);
        // the first tab is the call-show gallery, filled from the backend's catalogue
        assertTrue(texts.toString(), texts.contains("猫咪打哈欠"));
    }

}
