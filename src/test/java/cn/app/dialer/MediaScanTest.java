/*
 * Seeds an in-memory media store with photos on two days, a zero-byte photo, a video and a song.
 * It grants the media permissions and all-files access, then walks the photo, video and music
 * lists of the phone-optimisation tab. All helpers share one AppHost: list finds the RecyclerView
 * on screen, row and listed read from it, confirm clicks the latest dialog's confirm button and
 * then waits through loaded, and stored reads back what remains in a table. The steps build on
 * each other, so every later count assumes the earlier deletions.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.core.audit.main.ui.filescan.media.ImagePreviewActivity;
import app.core.audit.main.ui.filescan.media.VideoListActivity;

/** The phone-optimisation tab's media lists with the storage access granted: newest first by day, marked, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MediaScanTest {
    /**
     * DAY1 is in Unix seconds, and DAY2 is exactly 48 hours later, so the two fall on different
     * "yyyy-MM-dd" dates.
     */
    private static final long DAY1 = 1714564800L;
    private static final long DAY2 = DAY1 + 2 * 86400;
    /**
     * A single host per test instance; every helper acts through it.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Writes one row under /sdcard/DCIM/ with its name, modified time in seconds and byte size,
     * into the table given by the uri.
     */
    private void put(Uri table, String name, long modified, long size) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/" + name);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        row.put(MediaStore.MediaColumns.SIZE, size);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
        // Every row gets 65000 ms, even image rows; on the video list that reads as 65 s, that is
        // "01:05".
        row.put(MediaStore.Video.Media.DURATION, 65000L);
        host.app().getContentResolver().insert(table, row);
    }

    private List<String> stored(Uri table) {
        return MediaStoreStandIn.rows.stream().filter(row -> table.getPath().equals(row.getAsString("table")))
                .map(row -> row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).collect(Collectors.toList());
    }

    /** The list on screen (the pager keeps the other tabs' lists beside it, off screen). */
    private static RecyclerView list(View view) {
        // The pager keeps its other pages beside the visible one, so only a list whose left edge
        // lies in [0, window width) counts.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView && view.isShown()
                && at[0] >= 0 && at[0] < view.getRootView().getWidth()) {
            return (RecyclerView) view;
        }
        // Depth-first search; the first match wins, and null means no list is on screen.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Position 0 is a day header, so position 1 is the first item under the newest day; this
     * throws if that holder is not laid out.
     */
    private View row(int position) {
        return list(host.top().getWindow().getDecorView()).findViewHolderForAdapterPosition(position).itemView;
    }

    private void confirm(BooleanSupplier shown) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        loaded(shown);
    }

    /** Lets the list's loader read the media store again (on a thread of its own), until the screen shows its answer. */
    private void loaded(BooleanSupplier shown) {
        // Waits at most one second for the condition.
        host.settle(Duration.ofSeconds(1), shown);
    }

    private int listed() {
        RecyclerView list = list(host.top().getWindow().getDecorView());
        // -1 tells "no list or no adapter yet" apart from an empty list.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private String deleteButton() {
        return host.visibleTexts().stream().filter(t -> t.startsWith("一键删除")).findFirst().get();
    }

    @Test
    public void theMediaListsShowTheDaysNewestFirstAndDeleteWhatIsMarked() {
        // Grants the runtime media permissions; storage access itself is granted separately below.
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // the device's shared storage, where this app has all-files access
        ShadowEnvironment.addExternalDir("sdcard");
        // Allows the all-files app op for this app's uid, which is the state in which the test
        // expects no permission tip.
        shadowOf(host.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                host.app().getApplicationInfo().uid, host.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // install empties the rows first, so earlier tests leave nothing behind.
        MediaStoreStandIn.install();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        put(images, "old.jpg", DAY1, 500);
        put(images, "a.jpg", DAY2, 1000);
        put(images, "b.jpg", DAY2 + 60, 2000);
        // Zero bytes: the list must leave this photo out.
        put(images, "empty.jpg", DAY2 + 86400, 0);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", DAY1, 4096);
        put(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", DAY1, 3000);

        FragmentActivity main = ContentTest.mainScreen(host);
        ContentTest.tab(host, main, "手机优化");
        // The expected 5 is two day headers plus old.jpg, a.jpg and b.jpg; empty.jpg is excluded.
        loaded(() -> listed() == 5);
        // access granted: no tip, the photos by day, newest first; an empty file is left out
        assertFalse(host.visibleTexts().contains("请前往开启管理文件存储权限"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        List<String> texts = host.visibleTexts();
        // Dates take milliseconds, hence seconds × 1000.
        String day1 = day.format(new Date(DAY1 * 1000)), day2 = day.format(new Date(DAY2 * 1000));
        // The newer day's header comes before the older day's.
        assertTrue(texts.toString(), texts.indexOf(day2) >= 0 && texts.indexOf(day2) < texts.indexOf(day1));
        assertEquals(5, list(main.getWindow().getDecorView()).getAdapter().getItemCount());

        // the newest photo opened, marked and deleted: the others stay
        row(1).performClick();
        host.settle();
        assertTrue(host.top() instanceof ImagePreviewActivity);
        assertTrue(host.visibleTexts().contains("删除 (0/3)"));
        host.tap("选择");
        host.tap("删除 (1/3)");
        confirm(() -> host.visibleTexts().contains("删除 (0/2)"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("删除 (0/2)"));
        // Only b.jpg is gone; the rest keep their insertion order.
        assertEquals(List.of("old.jpg", "a.jpg", "empty.jpg"), stored(images));
        host.tap("返回");
        // 4 = two headers plus a.jpg and old.jpg.
        loaded(() -> listed() == 4);
        assertEquals(4, list(main.getWindow().getDecorView()).getAdapter().getItemCount());

        // a day's photos chosen from its header and deleted from the list
        host.tap("选择");
        assertTrue(deleteButton(), deleteButton().startsWith("一键删除 (共"));
        host.tap(deleteButton());
        confirm(() -> !host.visibleTexts().contains(day2));
        assertEquals(List.of("old.jpg", "empty.jpg"), stored(images));
        // With nothing chosen, the button drops its count.
        assertEquals("一键删除", deleteButton());
        assertFalse(host.visibleTexts().contains(day2));

        // the video plays in its list, is marked and deleted; then the tab has nothing left
        host.tap("视频");
        // The video row shows its duration of 65000 ms as "01:05".
        loaded(() -> host.visibleTexts().contains("01:05"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("01:05"));
        row(1).performClick();
        host.settle();
        assertTrue(host.top() instanceof VideoListActivity);
        // host.played records the data sources the player was given; this one is the row's _data
        // path.
        assertTrue(host.played.contains(DataSource.toDataSource(host.app(), Uri.parse("/sdcard/DCIM/clip.mp4"))));
        host.tap("选择");
        host.tap("删除 (1/1)");
        confirm(() -> stored(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertTrue(stored(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
        host.tap("返回");
        loaded(() -> host.visibleTexts().contains("当前手机无视频文件"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("当前手机无视频文件"));

        // a song is chosen with a tap on its row
        host.tap("音乐");
        // The song row is found by its text "song".
        loaded(() -> host.visibleTexts().contains("song"));
        host.tap("song");
        host.tap(deleteButton());
        confirm(() -> host.visibleTexts().contains("当前手机无音频文件"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("当前手机无音频文件"));
    }
}
