/*
 * Drives the review build of the app through its screens under Robolectric, against a backend
 * started in review mode. Each test taps visible texts and then waits with host.settle until a
 * screen, a text or a list count appears, and then asserts on it. The tests cover the search hint
 * and a suggested word's search, a label group's grid, the star tab's pager, and the banner, which
 * asks for storage before it lists the device's videos. The private helpers open the main screen,
 * count list items, read the latest toast, insert MediaStore rows and find the permission dialog.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import java.util.List;
import java.util.stream.Collectors;
import app.dialer3.WeakCache;
import app.show.bean.ShowBean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.dialer.show2.CustomDialerActivity;
import app.dialer.virtualcall.ui.dialog.permission.StoragePermissionDialog;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import app.dialer.show2.LabelGroupActivity;
import app.dialer.virtualcall.ui.MainActivity;
import app.splash.ConsentManager;

import app.dialer.show.SearchActivity;
import cn.app_dialer.library.R;

/** The review build's catalogue tabs, as the app lays them out when the backend's config sends the review list. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTabsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The flag is set before startBackend, and @BeforeClass runs once for the class, so every
        // test here shares one backend started in review mode.
        System.setProperty("backend.review", "true");
        AppHost.startBackend();
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String toastText() {
        // If the toast's view is not a ViewGroup, the method gives null instead of looking for a
        // message view.
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof ViewGroup ? ((TextView) view.findViewById(android.R.id.message)).getText().toString() : null;
    }

    @Test
    public void aSuggestedWordSearchesAndAnEmptyKeywordGivesTheHint() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        // The wait can take up to twenty seconds, but it ends as soon as the search entry's text
        // is visible.
        host.settle(Duration.ofSeconds(20), () -> host.visibleTexts().contains("搜索"));
        host.tap("搜索");
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("猫咪"));
        // The search button is clicked while the keyword box is still empty, so the next assertion
        // expects the search tips string as the toast.
        host.top().findViewById(R.id.tv_search).performClick();
        host.settle();
        assertEquals(host.app().getString(R.string.pub_call_show_search_tips), toastText());

        host.tap("猫咪");
        // count gives -1 while the result list has no adapter, so the wait keeps polling until it
        // holds exactly one item on a SearchActivity.
        host.settle(Duration.ofSeconds(2), () -> host.top() instanceof SearchActivity && count(host, R.id.rv_search_result) == 1);
        assertTrue(String.valueOf(host.top()), host.top() instanceof SearchActivity);
        assertEquals("猫咪", ((EditText) host.top().findViewById(R.id.et_search)).getText().toString());
        RecyclerView results = host.top().findViewById(R.id.rv_search_result);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    /** The review build's main screen, for a user who agreed before (opened as its launcher entry would open it). */
    private static AppHost reviewMainScreen() {
        // Consent is recorded before the app starts, so this path never shows the agree dialog
        // that the search test taps through.
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        // MainActivity is opened with an explicit intent rather than through launch.
        host.open(new Intent(host.app(), MainActivity.class));
        host.settle(Duration.ofSeconds(5), () -> host.visibleTexts().containsAll(List.of("分类", "明星秀")));
        return host;
    }

    /** The items of the top screen's list with this id, or -1 before it has its adapter. */
    private static int count(AppHost host, int list) {
        RecyclerView view = host.top().findViewById(list);
        // A missing view or adapter gives -1 rather than 0, so that a list not yet built differs
        // from a list that is empty.
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    @Test
    public void aLabelGroupOpensThatLabelsPagedGrid() {
        AppHost host = reviewMainScreen();
        host.tap("分类");
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("热门动画"));
        host.tap("热门动画");
        host.settle(Duration.ofSeconds(2), () -> host.top() instanceof LabelGroupActivity && count(host, R.id.rv_content) == 2);
        assertTrue(String.valueOf(host.top()), host.top() instanceof LabelGroupActivity);
        RecyclerView grid = host.top().findViewById(R.id.rv_content);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void theStarTabPlaysTheStarLabelsShowsInItsPager() {
        AppHost host = reviewMainScreen();
        host.tap("明星秀");
        host.settle(Duration.ofSeconds(3), () -> host.visibleTexts().contains("来电视频") && count(host, R.id.detail_recyclerview) == 3);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("来电视频"));
        RecyclerView pager = host.top().findViewById(R.id.detail_recyclerview);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void theBannerAsksForStorageFirstThenOpensTheOwnVideos() {
        AppHost host = reviewMainScreen();
        // This first click comes before any media permission is granted.
        host.top().findViewById(R.id.banner).performClick();
        host.settle();
        // refused so far: the permission dialog, and no own-video screen
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("去授权") || isDialogShown(host));
        assertFalse(host.isOpen(CustomDialerActivity.class));

        host.settle(Duration.ofSeconds(2));
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreStandIn.install();
        // Three rows are added: old (modified 1000, 5000 bytes), empty (modified 1500, 0 bytes)
        // and new (modified 2000, 5000 bytes).
        addVideo("/sdcard/DCIM/old.mp4", 1000L, 5000L);
        addVideo("/sdcard/DCIM/empty.mp4", 1500L, 0L);
        addVideo("/sdcard/DCIM/new.mp4", 2000L, 5000L);
        host.top().findViewById(R.id.banner).performClick();
        host.settle(Duration.ofSeconds(2), () -> host.top() instanceof CustomDialerActivity && WeakCache.getInstance().get("LOCAL_VIDEO") != null);
        assertTrue(String.valueOf(host.top()), host.top() instanceof CustomDialerActivity);
        // the device's videos, newest first; an empty file is left out
        List<ShowBean> own = (List<ShowBean>) WeakCache.getInstance().get("LOCAL_VIDEO");
        // new.mp4 (modified 2000) comes before old.mp4 (modified 1000), and empty.mp4 is absent
        // although its time of 1500 falls between the two.
        assertEquals(List.of("/sdcard/DCIM/new.mp4", "/sdcard/DCIM/old.mp4"), own.stream().map(ShowBean::getVideo).collect(Collectors.toList()));
    }

    private static void addVideo(String path, long modified, long size) {
        ContentValues video = new ContentValues();
        video.put(MediaStore.Video.Media.DATA, path);
        // The display name is the text after the last slash, so "/sdcard/DCIM/new.mp4" gives
        // "new.mp4".
        video.put(MediaStore.Video.Media.DISPLAY_NAME, path.substring(path.lastIndexOf('/') + 1));
        video.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        video.put(MediaStore.Files.FileColumns.MIME_TYPE, "video/mp4");
        video.put(MediaStore.MediaColumns.SIZE, size);
        // The insert goes through the application's resolver to the external video URI, so it
        // reaches whichever provider answers that URI once MediaStoreStandIn.install has run.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
    }

    private static boolean isDialogShown(AppHost host) {
        // Only two levels are searched: each fragment of the top activity, then that fragment's
        // children; the top activity must be a FragmentActivity for the cast to hold.
        for (Fragment page : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof StoragePermissionDialog) {
                    // The first StoragePermissionDialog found decides the result, according to
                    // whether it is still attached.
                    return child.isAdded();
                }
            }
        }
        return false;
    }
}
