package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ByteStrings.StringDecoder;
import ad.reward.model.AdConfigHolder;
import ad.reward.model.EnvironmentInfo;
import adsdk.AdSdkManager;
import app.riskcheck.RiskChecker;
import app.util.ParamEncoder;
import stats.AdStatsTracker;

/**
 * The ad SDK's risk check: the environment flags, the device token, the daily caps, the warning. No code
 * of the app calls it yet, so each test calls it as the ad SDK would, once the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static AppHost agreed() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(5));
        return host;
    }

    @Test
    public void riskCheckCollectsTheEnvironmentAndHearsNoDeviceVerdictWithoutItsServer() {
        AppHost host = agreed();
        shadowOf(host.app().getSystemService(AccessibilityManager.class)).setEnabled(true);
        shadowOf(host.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        RiskChecker checker = new RiskChecker();
        EnvironmentInfo info = checker.collectDeviceInfo(host.app());
        assertTrue(info.isAccessibility());
        assertTrue(info.isWifi());
        assertFalse(info.isRoot());
        assertEquals(35, info.getOsVersion());

        // the device-risk SDK starts with the key, then the environment report is sent; its server's
        // address is a hidden string, so the verdict is "unknown" (0); no key answers 0 at once
        List<Integer> results = new ArrayList<>();
        checker.initSecurityDevice(host.app(), "", results::add);
        assertEquals(List.of(0), results);
        checker.initSecurityDevice(host.app(), "app-key", results::add);
        host.settle(Duration.ofSeconds(4), () -> results.size() == 2);
        assertEquals(List.of(0, 0), results);
    }

    @Test
    public void dailyAdCapsComeFromTheConfigsRiskIndicator() throws Exception {
        agreed();
        RiskChecker checker = new RiskChecker();
        // no risk indicator in the config: no cap
        assertFalse(checker.isSplashLimitReached());
        AdConfigHolder holder = ParamEncoder.fromJson(
                "{\"model\":{\"template\":{\"riskIndicator\":{\"splashLimit\":2,\"feedLimit\":1}}}}", AdConfigHolder.class);
        // the ad config comes from a server whose address is a hidden string: set as it would arrive
        Field config = AdSdkManager.class.getDeclaredField("adConfig");
        config.setAccessible(true);
        config.set(AdSdkManager.getInstance(), holder.getModel());

        AdStatsTracker.getInstance().recordShow("splash", AdStatsTracker.TYPE_SPLASH, "csj");
        assertFalse(checker.isSplashLimitReached());
        assertFalse(checker.isFeedLimitReached());
        AdStatsTracker.getInstance().recordShow("splash", AdStatsTracker.TYPE_SPLASH, "csj");
        AdStatsTracker.getInstance().recordShow("feed", AdStatsTracker.TYPE_FEED, "gdt");
        assertTrue(checker.isSplashLimitReached());
        assertTrue(checker.isFeedLimitReached());
    }

    @Test
    public void aStoredRiskVerdictShowsTheWarningOverTheScreen() {
        AppHost host = agreed();
        RiskChecker checker = new RiskChecker();
        assertFalse(checker.checkAndShowExit(true));
        host.settle(Duration.ofSeconds(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the verdict that an earlier report stored, under the key the checker names
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        assertTrue(checker.checkAndShowExit(false));
        host.settle(Duration.ofSeconds(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(checker.checkAndShowExit(true));
        host.settle(Duration.ofSeconds(3), () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
        TextView message = warning.findViewById(android.R.id.message);
        assertEquals(host.app().getString(cn.app.dialer.R.string.risk_warning), message.getText().toString());
    }
}
