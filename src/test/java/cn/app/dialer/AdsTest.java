/*
 * Runs the app's ad layer end to end on a Robolectric host. Most tests first go through start(),
 * which gives consent, launches the app and waits for the main screen. Each test then asks for an
 * ad by its code through ServiceManager's plugins or a banner view, settles the host, and compares
 * the callbacks it recorded. The cases covered are the SDK start with the splash ad, reward videos
 * and the higher bid, native feeds, preload caching, error paths, banner refresh, interaction
 * pop-ups, and an id service that answers late. JUnit builds a new instance for each test, so each
 * test gets its own AppHost.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.tencent.mmkv.MMKV;

import ads.AdListener;
import ads.loader.SdkBootstrap;
import adsdk.AdSdkManager;
import app.dialer.virtualcall.ui.MainActivity;
import app.plugin.ServiceManager;
import app.reward.dialog.AdDialogActivity;
import app.reward2.AdDialogBuilder;
import app.splash.ConsentManager;
import app.splash.SplashManager;
import app.util.AdStringDecoder;
import app.util.OaidHelper;
import app.util2.CommonUtils;
import app.video.VideoController;

/** The app's ad layer on the ad SDK stand-ins: its start, show by code through the plugins, caches, the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The ad code that most video tests ask for; the caching and bid tests rely on this same code.
     */
    private static final String REWARD = "dialer_settingringtone_reward";
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** A returning user's start: the ad SDK starts after consent, the splash ad shows and closes onto the main screen. */
    private Activity start(List<String> splash) {
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        SplashManager.getInstance().addListener(new splashapi.NavigationBarHelper() {
            @Override
            public void onAdShow(String code, String adType, String value) {
                splash.add("shown " + code);
            }

            @Override
            public void onFinish(int code) {
                splash.add("finished " + code);
            }
        });
        host.launch();
        Activity top = host.settle(Duration.ofSeconds(20), () -> host.isOpen(MainActivity.class));
        assertTrue(host.isOpen(MainActivity.class));
        return top;
    }

    @Test
    public void afterConsentTheAdSdkStartsAndTheSplashAdShowsThenCloses() {
        List<String> splash = new ArrayList<>();
        start(splash);
        // The SDK's initialised flag is set from a background thread, so the test waits for it
        // rather than for a fixed time.
        host.settleUntil(() -> AdSdkManager.getSdkInitialized().get());
        assertTrue(AdSdkManager.getSdkInitialized().get());
        assertNotNull(AdSdkManager.getInstance().getContext());
        // The splash listener's first event is the show for the "splash" code, and its last is the
        // finish, whatever code closes it.
        assertEquals(splash.toString(), "shown splash", splash.get(0));
        assertTrue(splash.toString(), splash.get(splash.size() - 1).startsWith("finished"));

        // of two listeners for the SDK's next answer, the one taken off again hears nothing
        List<String> heard = new ArrayList<>();
        AdListener kept = listener("kept", heard);
        AdListener removed = listener("removed", heard);
        AdSdkManager.getInstance().registerListener(kept);
        AdSdkManager.getInstance().registerListener(removed);
        SdkBootstrap.unregisterListener(removed);
        // Waits for whichever listener hears first, then settles again, so that a late call to the
        // removed listener would still show up in the list.
        host.settleUntil(() -> !heard.isEmpty());
        host.settle();
        assertEquals(List.of("kept"), heard);
    }

    /**
     * Each listener writes only its name, whether the SDK reports success or failure, so the list
     * records who was called and not the outcome.
     */
    private static AdListener listener(String name, List<String> heard) {
        return new AdListener() {
            @Override
            public void onSuccess() {
                heard.add(name);
            }

            @Override
            public void onFailure(String message) {
                heard.add(name);
            }
        };
    }

    @Test
    public void aRewardVideoByCodeShowsAndClosesWithTheCodeThatPlayed() {
        Activity activity = start(new ArrayList<>());
        List<String> events = new ArrayList<>();
        // With a builder holding only the code, the reward plugin shows the video and then closes
        // it; the recorder writes both events.
        ServiceManager.getRewardAdPlugin().onAdClosed(new AdDialogBuilder(activity, REWARD),
                recorder(events));
        host.settle();
        assertEquals(List.of("show " + REWARD, "closed true " + REWARD), events);
    }

    @Test
    public void aNativeFeedAdFillsItsContainer() {
        Activity activity = start(new ArrayList<>());
        FrameLayout container = new FrameLayout(activity);
        List<Object> shown = new ArrayList<>();
        // The container is what tells the loader where to put the native ad; the test below builds
        // one without it.
        AdDialogBuilder builder = new AdDialogBuilder(activity, container).setPrimaryText("usercenter_feed");
        ServiceManager.getRewardAdPlugin().onAdComplete(builder, new VideoController.ProgressListener() {
            @Override
            public <T> void onAdShow(T ad) {
                shown.add(ad);
            }
        });
        host.settle();
        assertEquals(1, shown.size());
        // Showing the ad also adds its view to the container the builder was given.
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void aPreloadedVideoIsCachedUntilItIsShown() {
        Activity activity = start(new ArrayList<>());
        // Nothing is cached for the code until preloadVideo runs.
        assertFalse(CommonUtils.isVideoLoaded(activity, REWARD));
        ServiceManager.getVideoPlugin().preloadVideo(activity, REWARD);
        host.settle();
        assertTrue(CommonUtils.isVideoLoaded(activity, REWARD));
        ServiceManager.getRewardAdPlugin().onAdClosed(new AdDialogBuilder(activity, REWARD), (ok, code) -> { });
        host.settle();
        // Showing the cached video uses it up, so the code reads as not loaded again.
        assertFalse(CommonUtils.isVideoLoaded(activity, REWARD));
    }

    @Test
    public void aFinishedHostGetsNoAdAndNoContainerOrDialogStyleReportsAnError() {
        Activity activity = start(new ArrayList<>());
        List<String> events = new ArrayList<>();
        // A builder without a container, for a native ad.
        AdDialogBuilder noContainer = new AdDialogBuilder(activity).setPrimaryText("usercenter_feed");
        ServiceManager.getRewardAdPlugin().onAdComplete(noContainer, new VideoController.ProgressListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        // a dialog video in neither the cover (1) nor the banner (2) style: the loader answers at once
        ServiceManager.getRewardAdPlugin().onAdShown(new AdDialogBuilder(activity, REWARD),
                (ok, code) -> events.add("dialog " + ok));
        // The host finishes before the third request, so that request comes from a finished
        // activity. All three requests are queued before the single settle below, which fixes
        // their order.
        activity.finish();
        ServiceManager.getRewardAdPlugin().onAdClosed(new AdDialogBuilder(activity, REWARD),
                (ok, code) -> events.add("closed " + ok));
        host.settle();
        // The dialog and closed callbacks answer with the plugin's debug ad-skip flag, so the
        // expected values are read from it rather than hard-coded.
        boolean ignored = ServiceManager.getInstance().isIgnoreAdOnDebug();
        assertEquals(List.of("error 404", "dialog " + ignored, "closed " + ignored), events);
    }

    @Test
    public void bothBannerViewsShowAnAdAndRefreshItEveryThirtySeconds() {
        Activity activity = start(new ArrayList<>());
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> shows = new ArrayList<>();
        // Two banner classes from different packages. They report through different callbacks, the
        // first with no argument and the second with whether it showed.
        sdk.ad.ui.widget.BannerAdView banner = new sdk.ad.ui.widget.BannerAdView(activity);
        banner.setListener(new VideoController.ClickListener() {
            @Override
            public void onAdShow() {
                shows.add("pub");
            }
        });
        ads.nativefeed.BannerAdView qfqBanner = new ads.nativefeed.BannerAdView(activity);
        qfqBanner.setCallback(shown -> shows.add("qfq " + shown));
        // Both views are attached to the activity's content before loading, as they would be on a
        // real screen.
        content.addView(banner);
        content.addView(qfqBanner);
        banner.setAdCode("usercenter_banner");
        qfqBanner.loadAd();
        host.settle();
        // Each banner shows once at first, the first banner before the second.
        assertEquals(List.of("pub", "qfq true"), shows);
        assertTrue(banner.getChildCount() > 0 && qfqBanner.getChildCount() > 0);
        // After 31 seconds each banner has refreshed once, which gives 2 first shows plus 2
        // refreshes, 4 in all.
        host.settle(Duration.ofSeconds(31));
        assertEquals(shows.toString(), 4, shows.size());
    }

    @Test
    public void anInteractionAdByCodeShowsInItsPopUpThatClosesAfterwards() {
        Activity main = start(new ArrayList<>());
        List<String> seen = new ArrayList<>();
        // Records every resume in the app, so the test can tell the pop-up was shown even though
        // it is gone by the check.
        host.app().registerActivityLifecycleCallbacks(new callback.RingSettingListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                seen.add("resumed " + activity.getClass().getSimpleName());
            }
        });
        main.startActivity(new Intent(main, AdDialogActivity.class).putExtra("", "dialer_tab_interaction"));
        host.settle();
        // The pop-up resumed at some point during the settle, but it is no longer on the stack
        // once the settle ends.
        assertTrue(seen.toString(), seen.contains("resumed AdDialogActivity"));
        assertFalse(host.isOpen(AdDialogActivity.class));
        // a signed-in user's one-time detail guide may open over the main screen meanwhile
        assertTrue(host.isOpen(MainActivity.class));
    }

    @Test
    public void ofTwoVideoCodesTheHigherBidPlaysAndClosesWithItsCode() {
        Activity activity = start(new ArrayList<>());
        String full = "dialer_settingringtone_full";
        // Compares the two codes' pre-bid eCPM values as doubles. Because the test is strict, a
        // tie picks the full-screen code.
        String higher = Double.parseDouble(new GMAdEcpmInfo(REWARD).getPreEcpm())
                > Double.parseDouble(new GMAdEcpmInfo(full).getPreEcpm()) ? REWARD : full;
        List<String> events = new ArrayList<>();
        // One builder carrying both codes; only the winning code's show and close are expected.
        ServiceManager.getRewardAdPlugin().onAdClosed(new AdDialogBuilder(activity).setTexts(REWARD, full),
                recorder(events));
        host.settle();
        assertEquals(List.of("show " + higher, "closed true " + higher), events);
    }

    /** A vendor's id service (vivo's) that answers only when the test lets it, as a slow device does. */
    public static class SlowIdService extends ReadOnlyProvider {
        /**
         * Static, with a count of 1, so every query blocks until the test releases it once; after
         * that it stays open for the rest of the JVM.
         */
        static final CountDownLatch answer = new CountDownLatch(1);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try {
                answer.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still returns the row, so the caller gets a
                // cursor even when interrupted.
                Thread.currentThread().interrupt();
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            cursor.addRow(new Object[]{"oaid-late"});
            return cursor;
        }
    }

    @Test
    public void anOaidThatComesAfterTheTimeoutIsNotReportedAgain() {
        // the device has vivo's id service: its package manager lists the provider
        ProviderInfo service = new ProviderInfo();
        service.authority = "com.vivo.vms.IdProvider";
        service.name = SlowIdService.class.getName();
        service.packageName = host.app().getPackageName();
        shadowOf(host.app().getPackageManager()).addOrUpdateProvider(service);
        Robolectric.buildContentProvider(SlowIdService.class).create(service);
        List<String> reported = new ArrayList<>();
        new OaidHelper().fetchOaid(host.app(), reported::add);
        // Two seconds of main-looper time with the provider still blocked; the helper has already
        // reported once by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, reported.size());
        // Releases the blocked query, so the late value now arrives.
        SlowIdService.answer.countDown();
        // the late OAID is still kept for the next start (under a hidden key, empty in this build)
        String key = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        // Waits until the late value has been written to MMKV's default store.
        host.settleUntil(() -> "oaid-late".equals(MMKV.defaultMMKV().getString(key, null)));
        // A further settle gives a second report time to arrive, if one were sent; the count stays
        // at one.
        host.settle();
        assertEquals("oaid-late", MMKV.defaultMMKV().getString(key, null));
        assertEquals(1, reported.size());
    }

    /** A video listener that writes down what the player reports: shown, then closed with its code. */
    private static VideoController.VideoAdListener recorder(List<String> events) {
        // "show" is written when the video appears and "closed" with its success flag when it
        // closes, so the tests can assert both the order and the code that played.
        return new VideoController.VideoAdListener() {
            @Override
            public void onVideoShow(String adCode) {
                events.add("show " + adCode);
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                events.add("closed " + success + " " + adCode);
            }
        };
    }
}
