package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config7.GetAppJsonConfig;
import app.plugin.ServiceManager;

/** The remote configs the app reads through its config plugin (app config, pull-up config, A/B tests): stored with an expiry, fetched again once expired. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void configIsStoredFetchedAgainOnceExpiredAndEveryWaitingCallerAnswered() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20), () -> MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig") != null);
        JSONObject stored = new JSONObject(MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig"));
        assertTrue(stored.has("riskIndicator"));
        assertTrue(stored.getLong("expiredAt") > System.currentTimeMillis());

        // the pull-up config and an A/B test's parameters come through the same plugin
        List<Object> others = new ArrayList<>();
        ServiceManager.getConfigPlugin().registerCallback(others::add);
        ServiceManager.getConfigPlugin().loadConfig(7, others::add);
        host.settle(Duration.ofSeconds(3), () -> others.size() == 2);
        assertEquals(others.toString(), 2, others.size());
        assertEquals("npVideo", ((JSONObject) others.get(0)).getString("userLabelAnchor"));
        assertTrue(others.get(1).toString(), others.get(1).toString().contains("\"group\""));

        // the stored copy expires: the next callers wait for one new request, and each gets its answer
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", "{\"expiredAt\":1}");
        GetAppJsonConfig.getInstance().data = null;
        List<JSONObject> answers = new ArrayList<>();
        ServiceManager.getConfigPlugin().requestConfig(answers::add);
        ServiceManager.getConfigPlugin().requestConfig(answers::add);
        host.settle(Duration.ofSeconds(3), () -> answers.size() == 2);
        assertEquals(2, answers.size());
        assertTrue(answers.get(1).has("riskIndicator"));
        assertTrue(new JSONObject(MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig")).getLong("expiredAt") > System.currentTimeMillis());

        // the server can't be reached: the waiting caller is answered with what was held before (nothing)
        GetAppJsonConfig.getInstance().data = null;
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", "");
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        answers.clear();
        ServiceManager.getConfigPlugin().requestConfig(answers::add);
        host.settle(Duration.ofSeconds(3), () -> answers.size() == 1);
        System.setProperty("http.proxyPort", port);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
