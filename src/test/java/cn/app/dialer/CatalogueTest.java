/*
 * Drives the call-show catalogue through AppHost, which runs the app and settles its main looper,
 * against a backend that is started once for the whole class. The show helper reads the first
 * index page of a label through the app's own DialerCache and waits until it answers, so tests can
 * check server-side state such as a like. The tests cover a label's grid paging, switching labels
 * by tab and by popup grid, liking, and the first detail page. They also cover the detail pager's
 * next page, a refused load-more, a search with no match, and a tab page that is removed before
 * its tabs arrive.
 */
package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import static cn.app.dialer.AppHost.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.Serializable;
import java.net.ServerSocket;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import app.dialer.show.SearchActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.dialer.guide.DetailGuideActivity;
import app.dialer.guide.ShowDetailActivity;
import app.dialer.show.DialerShowFragment2;
import app.dialer2.Callback;
import app.dialer2.DialerCache;
import app.show.bean.ShowBean;
import app.show.bean.ShowIndexData;
import cn.app_dialer.library.R;

/** The call-show catalogue, reached from the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Runs once before all tests, so every AppHost created below reaches the same running backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Returns the show with the given id from page 1 of the label's index, or null when that page
     * lacks it; later pages are never searched.
     */
    private static ShowBean show(AppHost host, int labelId, int id) {
        AtomicReference<ShowIndexData> answer = new AtomicReference<>();
        DialerCache.getInstance().fetchShowIndex(labelId, 1, new Callback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData result) {
                answer.set(result);
            }

            @Override
            public void error() {
            }
        });
        // The callback is delivered through the app's loopers, so the host must keep settling
        // until it has set the answer before that answer is read.
        host.settleUntil(() -> answer.get() != null);
        for (ShowBean bean : answer.get().getShow()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void labelTabsShowTheirShowsLikesAreKeptAndACardOpensTheDetailPager() {
        AppHost host = mainScreen();
        // Both texts are needed: the first is a tab title and the second a show in the first
        // label's grid, so the wait covers the tab strip and the first page.
        host.settleUntil(() -> host.visibleTexts().containsAll(List.of("明星", "猫咪打哈欠")));
        List<String> texts = host.visibleTexts();
        assertTrue(host.top() + " " + texts, texts.contains("明星") && texts.contains("猫咪打哈欠"));
        // more appends the next page, a refresh replaces the list with the first
        SmartRefreshLayout hot = host.top().findViewById(R.id.refreshLayout);
        RecyclerView grid = host.top().findViewById(R.id.recyclerView);
        // A page holds six shows here, so loading more appends the second page: 6 + 6 = 12.
        hot.autoLoadMore();
        host.settle(Duration.ofSeconds(3), () -> grid.getAdapter().getItemCount() == 12);
        assertEquals(12, grid.getAdapter().getItemCount());
        // A refresh drops the appended page and reloads the first, taking the count from 12 back
        // to 6.
        hot.autoRefresh();
        host.settle(Duration.ofSeconds(3), () -> grid.getAdapter().getItemCount() == 6);
        assertEquals(6, grid.getAdapter().getItemCount());
        host.tap("明星");
        // The new label's show must appear and the previous label's show must be gone, so a grid
        // still showing the old list does not pass.
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("红毯跳舞") && !host.visibleTexts().contains("猫咪打哈欠"));
        texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("红毯跳舞") && !texts.contains("猫咪打哈欠"));
        // the category grid picks a label's page too
        host.top().findViewById(R.id.tabStrPopLl).performClick();
        // The popup window must be shown and laid out before its grid can be looked up.
        host.settle();
        // The popup is not in the activity's view tree, so it is found as the application's latest
        // popup window.
        android.widget.GridView labels = shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        // Picks the item at position 2, passing 2 as both its position and its id.
        labels.performItemClick(labels.getChildAt(2), 2, 2);
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("卡通小熊来电") && !host.visibleTexts().contains("红毯跳舞"));
        texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("卡通小熊来电") && !texts.contains("红毯跳舞"));
        host.tap("明星");
        // Waits for the like count shown on a show card, which the next step taps.
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("3.81w"));

        host.tap("3.81w");
        // The like is checked on the server by fetching label 2's index again until show 102
        // reports it as liked.
        host.settle(Duration.ofSeconds(1), () -> show(host, 2, 102).getStar().isIslike());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("3.81w"));
        assertTrue(show(host, 2, 102).getStar().isIslike());

        host.tap("红毯跳舞");
        // The card's tap opens the one-time guide first, so the test waits for the guide rather
        // than the detail page.
        host.settle(Duration.ofSeconds(2), () -> host.top() instanceof DetailGuideActivity);
        // a signed-in user's first detail page opens over the one-time guide
        assertTrue(String.valueOf(host.top()), host.top() instanceof DetailGuideActivity);
        host.tap("跳过");
        // Skipping the guide leaves the detail page on top with no further settle needed.
        assertTrue(String.valueOf(host.top()), host.top() instanceof ShowDetailActivity);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("@阿月", "红毯跳舞")));
    }

    /** The detail pager as a card opens it: the shows handed to it, the label's next page appended. */
    @Test
    public void theDetailPagerAppendsTheLabelsNextPage() {
        // Opens the detail page directly, with the bundle a card would pass, holding one show of
        // label 1.
        AppHost host = new AppHost();
        List<ShowBean> shows = new ArrayList<>();
        shows.add(show(host, 1, 107));
        Bundle bundle = new Bundle();
        // The activity reads its extras under these exact keys; an ArrayList is serializable, so
        // the cast holds.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        // With the current page set to 1, load-more asks for the label's next page, and its six
        // shows give 1 + 6 = 7 items.
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        host.open(new Intent(host.app(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("@喵喵", "猫咪打哈欠", "设为来电秀")));

        RecyclerView pager = host.top().findViewById(R.id.detail_recyclerview);
        ((SmartRefreshLayout) host.top().findViewById(R.id.detail_refresh_layout)).autoLoadMore();
        host.settle(Duration.ofSeconds(3), () -> pager.getAdapter().getItemCount() == 7);
        assertEquals(7, pager.getAdapter().getItemCount());
    }

    /**
     * The refused request must leave the pager at its one show and put the refresh layout back to
     * idle.
     */
    @Test
    public void aFailedRequestKeepsThePagerAsItIs() throws Exception {
        AppHost host = new AppHost();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(List.of(show(host, 2, 101))));
        bundle.putInt("BUNDLE_LABEL_ID", 2);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        host.open(new Intent(host.app(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        // The current proxy port is saved so that it can be restored once the refused load is
        // over.
        String port = System.getProperty("http.proxyPort");
        // The socket is closed when the try block ends, so its port refuses every connection made
        // through the proxy that these properties name.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        SmartRefreshLayout more = host.top().findViewById(R.id.detail_refresh_layout);
        more.autoLoadMore();
        // The layout returning to None shows that the failed load has ended rather than still
        // running.
        host.settle(Duration.ofSeconds(3), () -> more.getState() == RefreshState.None);
        System.setProperty("http.proxyPort", port);
        // Only the show handed in remains, so nothing was added or cleared.
        assertEquals(1, ((RecyclerView) host.top().findViewById(R.id.detail_recyclerview)).getAdapter().getItemCount());
        assertEquals(RefreshState.None, more.getState());
    }

    @Test
    public void aSearchWithoutResultsShowsTheLabelGroups() {
        AppHost host = new AppHost();
        // The search text goes in as an intent extra and matches no show.
        host.open(new Intent(host.app(), SearchActivity.class).putExtra("BUNDLE_SEARCH_KEY", "没有这种"));
        host.settle(Duration.ofSeconds(2), () -> ((RecyclerView) host.top().findViewById(R.id.rv_search_result)).getAdapter().getItemCount() == 6);
        // the empty state, then the five label groups
        assertEquals(6, ((RecyclerView) host.top().findViewById(R.id.rv_search_result)).getAdapter().getItemCount());
    }

    /** The show tab is left before its tabs come: the page, gone, takes them no more. */
    @Test
    public void theShowTabLeftBeforeItsTabsComeTakesThemNoMore() {
        show(new AppHost(), 1, 0); // the index is kept: the tab's own request answers on the main thread's next pass
        // A bare activity hosts the tab page, so no other screen sends it requests.
        FragmentManager screen = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        Fragment tab = DialerShowFragment2.newInstance();
        // Both commits run at once, so the page is added and removed before the pending answer is
        // delivered.
        screen.beginTransaction().add(android.R.id.content, tab).commitNow();
        screen.beginTransaction().remove(tab).commitNow();
        // Idling the main looper delivers the tab answer to the removed page; the test passes only
        // if that run does not throw and the page stays detached.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tab.isAdded());
    }
}
