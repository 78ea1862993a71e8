/*
 * Drives the ad landing page and the forced announcement through AppHost by building the intents
 * that reach them, with a URL or a JSON config under PAGE_KEY, and then checking which screen ends
 * up on top and what its web view loaded. The announcement tests go through EntryActivity, while
 * the landing tests open ExtWebActivity directly. One landing test rebuilds the activity with
 * Robolectric's controller to check that the config survives recreation. Unlike the other web
 * tests, no backend is started here.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ByteStrings.StringDecoder;
import ad.popup.AnnouncementActivity;
import ad.popup.EntryActivity;
import app.ads.sdk.ui.activity.ExtWebActivity;

/**
 * The ad landing page (ExtWebActivity) and the forced announcement (AnnouncementActivity), started by the
 * intents that reach them. Robolectric's web view runs no script: the tests read what the app loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLandingTest {

    /**
     * Robolectric's shadow records the last string handed to loadUrl, so a plain page load and a
     * javascript: call back to the page both show up here.
     */
    private static String lastScript(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    // the extra that the announcement and the landing page read (a hidden key, empty in this build)
    private static final String PAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Test
    public void announcementFromANotificationComesBackOverAnyNewScreenUntilClosed() {
        AppHost host = new AppHost();
        String url = "https://web.example/page/announcement";
        // EntryActivity is only the way in: whatever settle leaves on top is cast, so the test
        // fails with a ClassCastException if the announcement did not follow.
        host.open(new Intent(host.app(), EntryActivity.class).putExtra(PAGE_KEY, url));
        AnnouncementActivity shown = (AnnouncementActivity) host.settle();
        // The announcement holds the com.tencent.smtt WebView wrapper, and its getView() is cast
        // to the platform WebView so that the Robolectric shadow can be read.
        com.tencent.smtt.sdk.WebView web = shown.findViewById(R.id.web_view);
        assertEquals(url, lastScript((WebView) web.getView()));

        // A second screen opened while the announcement is up must not stay on top. Only the close
        // view lets the landing page surface.
        host.open(new Intent(host.app(), ExtWebActivity.class));
        assertTrue(host.settle() instanceof AnnouncementActivity);
        host.top().findViewById(R.id.iv_close).performClick();
        assertTrue(host.settle() instanceof ExtWebActivity);
    }

    @Test
    public void landingPageTakesItsToolbarFromTheConfigAndCloses() {
        AppHost host = new AppHost();
        String config = "{\"toolbar\":{\"title\":\"限时活动\"},\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":false}}";
        ExtWebActivity landing = (ExtWebActivity) host.open(new Intent(host.app(), ExtWebActivity.class).putExtra(PAGE_KEY, config));
        assertTrue(host.visibleTexts().contains("限时活动"));
        // With hasRefresh false, the refresh icon is expected to be INVISIBLE, keeping its space
        // in the toolbar, not GONE.
        assertEquals(android.view.View.INVISIBLE, landing.findViewById(R.id.refresh_iv).getVisibility());
        landing.findViewById(R.id.back_iv).performClick();   // no page history: back leaves the page
        assertTrue(landing.isFinishing());
    }

    @Test
    public void landingPageRecreatedAfterRotationKeepsItsConfig() {
        AppHost host = new AppHost();
        String config = "{\"toolbar\":{\"title\":\"限时活动\"}}";
        // setup() runs create, start and resume, and recreate() then destroys and rebuilds the
        // activity. The title must therefore come back from the intent or saved state, not from
        // the first instance.
        ActivityController<ExtWebActivity> landing = Robolectric.buildActivity(ExtWebActivity.class,
                new Intent(host.app(), ExtWebActivity.class).putExtra(PAGE_KEY, config)).setup();
        landing.recreate();
        assertEquals("限时活动", ((TextView) landing.get().findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void announcementWithoutAPageClosesAtOnce() {
        AppHost host = new AppHost();
        host.open(new Intent(host.app(), EntryActivity.class));
        host.settle();
        // With no page extra, nothing may stay shown as an announcement. The top may be null once
        // every screen has finished.
        assertTrue(host.top() == null || !(host.top() instanceof AnnouncementActivity));
    }
}
