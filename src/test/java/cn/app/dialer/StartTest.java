package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.virtualcall.ui.MainActivity;

/** The program's start: the Application's setup, the splash to the main screen, the tabs, the start's analytics events. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void agreeingOnFirstLaunchLeadsThroughTheSplashToTheMainScreenWithItsTabsAndKeepsTheStartEvents() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        Activity top = host.settle(Duration.ofSeconds(20),
                () -> host.top() instanceof MainActivity && host.visibleTexts().contains("猫咪打哈欠"));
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
        // the analytics SDK keeps the start's events in its store (on a thread of its own), the provider that the
        // manifest registers
        host.settleUntil(() -> startStates(host).contains("启动页展示"));
        List<String> states = startStates(host);
        assertTrue(states.toString(), states.contains("启动页展示"));
    }

    /** The states of the start events ("app_init_w") in the analytics SDK's store. */
    private static List<String> startStates(AppHost host) {
        List<String> states = new ArrayList<>();
        try (Cursor events = host.app().getContentResolver().query(
                Uri.parse("content://cn.app.dialer.SensorsDataContentProvider/events"), null, null, null, null)) {
            while (events != null && events.moveToNext()) {
                String data = events.getString(events.getColumnIndexOrThrow("data"));
                JSONObject event = new JSONObject(data.substring(0, data.lastIndexOf('\t')));
                if (event.getString("event").equals("app_init_w")) {
                    states.add(event.getJSONObject("properties").getString("init_state_w"));
                }
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return states;
    }

}
