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

/** The remote config the app reads through its config plugin: stored with an expiry, fetched again once expired. */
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
        host.settle(Duration.ofSeconds(20));
        JSONObject stored = new JSONObject(MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig"));
        assertTrue(stored.has("riskIndicator"));
        assertTrue(stored.getLong("expiredAt") > System.currentTimeMillis());

        // the stored copy expires: the next callers wait for one new request, and each gets its answer
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", "{\"expiredAt\":1}");
        GetAppJsonConfig.getInstance().data = null;
        List<JSONObject> answers = new ArrayList<>();
        ServiceManager.getConfigPlugin().requestConfig(answers::add);
        ServiceManager.getConfigPlugin().requestConfig(answers::add);
        host.settle(Duration.ofSeconds(3));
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
        host.settle(Duration.ofSeconds(3));
        System.setProperty("http.proxyPort", port);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
