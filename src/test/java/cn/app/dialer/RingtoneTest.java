/*
 * Tests the ringtone tab end to end in a single test method, whose steps must run in order on one
 * app run. openTheRingTab stores the tab's web view, and the first step stores the store page's
 * URL in storeUrl. The later steps fetch that page again, pick setRing calls out of it with
 * SET_RING, and pass their arguments straight to the KuYinExt bridge. storeUrl is null until
 * theTabShowsTheStorePageWithItsGuide has run, so firstRing depends on that step having come
 * first.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.pub.ringtone.ui.ringtone.RingResultActivity;
import app.pub.ringtone.ui.ringtone.RingtoneListFragment;
import app.splash.ConsentManager;
import ringtone.RingSettingBridge;

/** The RINGTONE tab: the store page in its web view, the page's setRing, the ring downloaded and set. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    /**
     * Groups 1 to 3 are the three single-quoted arguments; for setRing('a','b','c') they are a, b
     * and c, and group 3 also names the downloaded .aac file.
     */
    private static final Pattern SET_RING = Pattern.compile("KuYinExt\\.setRing\\('([^']*)','([^']*)','([^']*)'\\)");

    /**
     * JUnit creates a new instance for each test method, so keeping the whole sequence in one
     * method keeps it on this one host.
     */
    private final AppHost host = new AppHost();
    private WebView webView;
    private String storeUrl;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** A returning user opens the ring tab (one app run per class: the jobs and rules follow in turn). */
    private void openTheRingTab() {
        MediaStoreStandIn.install();
        ConsentManager.giveConsent(host.app());
        host.launch();
        host.settle(Duration.ofSeconds(20), () -> host.visibleTexts().contains("铃声"));
        host.tap("铃声");
        host.settle(Duration.ofSeconds(2));
        FragmentActivity main = (FragmentActivity) host.top();
        // The message of the assertion names whichever fragment was visible instead.
        assertTrue(String.valueOf(TabsTest.visibleFragment(main)), TabsTest.visibleFragment(main) instanceof RingtoneListFragment);
        webView = main.findViewById(app.pub.ringtone.AppResources.id.webview);
    }

    @Test
    public void theStorePagesSetRingSetsTheRing() throws Exception {
        openTheRingTab();
        theTabShowsTheStorePageWithItsGuide();
        thePagesSetRingDownloadsTheRingAndSetsIt();
        refusedSettingsAndAFailedDownloadSetNoRing();
    }

    private void theTabShowsTheStorePageWithItsGuide() throws Exception {
        // The chained assignment keeps the loaded URL for firstRing, which fetches the page again.
        String url = storeUrl = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, AppHost.fetch(url).contains("KuYinExt.setRing("));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("跳过"));
        host.tap("跳过");
        assertNull(host.top().getWindow().getDecorView().findViewWithTag("cdxeqvvla5"));

        // a link to another app goes to the system; a page link opens in the web view, and back returns
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        host.settle();
        assertEquals("weixin://dl/business", host.systemScreens().get(0).getDataString());
        // The history entries are pushed by hand around the page link, so the back press sees two
        // entries and is expected to call goBack once instead of leaving.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url + "?page=2");
        shadowOf(webView).pushEntryToHistory(url + "?page=2");
        host.top().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(host.top() instanceof FragmentActivity);
    }

    private void thePagesSetRingDownloadsTheRingAndSetsIt() throws Exception {
        Matcher ring = firstRing(0);
        grantMedia();
        setRing(ring);
        // The second call with the same ring is expected to be dropped, so only one result screen
        // follows.
        setRing(ring); // a second tap within two seconds is dropped
        host.settle(Duration.ofSeconds(10), () -> host.top() instanceof RingResultActivity);
        assertTrue(host.top() instanceof RingResultActivity);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("铃声设置成功！"));
        // The expected path is the external storage directory, then Download/<package>/ring/<group
        // 3>.aac.
        File file = new File(Environment.getExternalStorageDirectory(),
                "Download/" + host.app().getPackageName() + "/ring/" + ring.group(3) + ".aac");
        assertTrue(file.length() > 0);
        Uri set = RingtoneManager.getActualDefaultRingtoneUri(host.app(), RingtoneManager.TYPE_RINGTONE);
        assertEquals("content://media/external/audio/media/1", String.valueOf(set));
        host.tap("确定");
        assertFalse(host.top() instanceof RingResultActivity);
        assertFalse(host.isOpen(RingResultActivity.class));
    }

    private void refusedSettingsAndAFailedDownloadSetNoRing() throws Exception {
        AppOpsManager ops = host.app().getSystemService(AppOpsManager.class);
        // MODE_ERRORED on the write-settings op stands for the user refusing to let the app change
        // system settings.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), host.app().getPackageName(), AppOpsManager.MODE_ERRORED);
        setRing(firstRing(1));
        host.settle(Duration.ofSeconds(5), () -> host.visibleTexts().contains("请前往开启修改系统设置权限")
                && host.visibleTexts().contains("铃声设置失败"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("请前往开启修改系统设置权限"));
        assertTrue(host.visibleTexts().contains("铃声设置失败"));
        host.tap("确定");

        // The op is allowed again and given time to settle, so the next failure can only come from
        // the download.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), host.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        host.settle(Duration.ofSeconds(3));
        Uri before = RingtoneManager.getActualDefaultRingtoneUri(host.app(), RingtoneManager.TYPE_RINGTONE);
        // The toast count is taken first, so that the wait below ends on a new toast rather than
        // on an old one.
        int toasts = ShadowToast.shownToastCount();
        setRing(firstRing(2)); // its sound is missing on the store's server: the download's error is told
        host.settle(Duration.ofSeconds(5), () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(host.isOpen(RingResultActivity.class));
        // The default ringtone must be the same one as before the failed download.
        assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(host.app(), RingtoneManager.TYPE_RINGTONE));
    }

    private Matcher firstRing(int index) throws Exception {
        Matcher m = SET_RING.matcher(AppHost.fetch(storeUrl));
        // The loop calls find index + 1 times, so index 2 leaves the matcher on the third setRing
        // call, and a page with fewer calls fails the assertion.
        for (int i = 0; i <= index; i++) {
            assertTrue(m.find());
        }
        return m;
    }

    /** The page calls its bridge, as the store's link does. */
    private void setRing(Matcher ring) {
        ((RingSettingBridge) shadowOf(webView).getJavascriptInterface("KuYinExt")).setRing(ring.group(1), ring.group(2), ring.group(3));
        // The bridge call returns before its work is done, so settle lets the queued tasks run.
        host.settle();
    }

    private void grantMedia() {
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }
}
