package cn.app.dialer;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import app.splash.ConsentManager;

/**
 * The start command (README): runs the app from its launcher activity with the backend stand-in up, lets
 * the splash run its course, and reports the activity on top, the texts of its visible views and a PNG of
 * the screen. A fresh install asks for privacy consent first; -Dstart.returning=true starts it on a device
 * where the user agreed before. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.returning")) {
            ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        }
        AppHost host = new AppHost();
        host.launch();
        Activity top = host.settle(Duration.ofSeconds(Long.getLong("start.seconds", 20)));
        File png = host.screenshot(new File("target/start.png"));
        System.out.println("== activity on top: " + top.getClass().getName());
        System.out.println("== visible texts: " + host.visibleTexts());
        System.out.println("== screen: " + png.getAbsolutePath());
    }
}
