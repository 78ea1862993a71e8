package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialer3.RingtoneHelper;
import app.util2.AdCacheUtil;

/** The default-phone-app prompt of the ringtone step, and the main screen's handling of the answer. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDialerTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void withoutTheResultPromptTheAppAsksToBeTheDefaultPhoneAppAndHandlesTheAnswer() {
        AppHost host = AppHost.mainScreen();
        Application app = host.app();
        ApplyShowTest.device(true, "http://res.example/video/107.mp4");
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        // on the system's dialog the user makes the app the default phone app
        host.onSystemScreen(request -> shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER));
        boolean[] answered = new boolean[1];
        RingtoneHelper.requestSetRingtone(host.top(), false, "/sdcard/ring.aac", () -> answered[0] = true, false);
        host.settle();
        View prompt = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(ApplyShowTest.popupTexts(prompt).toString(), ApplyShowTest.popupTexts(prompt).get(0).contains("设置为默认电话应用"));
        ApplyShowTest.click(prompt, "去设置");
        host.settle(Duration.ofSeconds(3), () -> answered[0] && AdCacheUtil.isFullscreenLoaded(host.top(), "dialer_settingdialer_fullscreen"));
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, host.systemScreens().get(host.systemScreens().size() - 1).getAction());
        // the answer: the caller's step runs, and the main screen loads the ad the config names for it
        assertTrue(answered[0]);
        assertTrue(AdCacheUtil.isFullscreenLoaded(host.top(), "dialer_settingdialer_fullscreen"));
    }
}
