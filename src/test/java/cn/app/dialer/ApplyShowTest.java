/*
 * Opens the show detail pager on a single show and follows its set buttons: the bell guide with
 * its two tabs and tutorial video, the download that sets the show and the system ringtone, and
 * the call-end page. device prepares permissions, media tracks and the media store before a flow
 * runs, and detail builds the pager's launch intent. popupShows and popupTexts read the text of
 * the latest popup window. The failure and permission tests call these static helpers from their
 * own classes.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.ContentUris;
import android.content.Context;
import android.os.Process;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import dialer.cache.UnknownPhoneCache;
import android.media.MediaFormat;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import android.os.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.virtualcall.ui.callend.CallEndActivity;

import app.dialer.guide.ShowDetailActivity;
import app.dialer3.RingtoneHelper;
import app.dialer.guide.WechatBellGuideActivity;
import app.dialer.guide.WechatVideoActivity;
import app.show.bean.ShowBean;
import cn.app_dialer.library.R;

/** What the detail pager's set buttons lead to. */
@RunWith(RobolectricTestRunner.class)
public class ApplyShowTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, before any of its tests, and shared by all of them.
        AppHost.startBackend();
    }

    /**
     * The device: media access granted, and with allAccess also the phone permissions, the notification
     * listener, overlay and write-settings access; the video's sound track as the media framework reads it;
     * an empty media store.
     */
    static void device(boolean allAccess, String video) {
        Application app = RuntimeEnvironment.getApplication();
        // Media read access is granted in both cases, so the variant without all access lacks only
        // the phone, listener, overlay and write-settings grants.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        if (allAccess) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
            // Adds an entry for this app's package to the secure setting of enabled notification
            // listeners, in the package/class form that setting holds.
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.Listener");
            ShadowSettings.setCanDrawOverlays(true);
            // Write-settings access is also set as an app op in allowed mode for this process's
            // uid, besides the permission grant above.
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                    Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        // One mono AAC track at 44100 Hz; the extractor reports it for both the remote video and
        // the downloaded file, so the show's sound can be read from either.
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), audio, new byte[64]);
        // The downloaded file is expected at the external files dir under video/, named from title
        // and id, here 猫咪打哈欠-107.mp4, which matches the show that detail builds.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app.getExternalFilesDir(null) + "/video/猫咪打哈欠-107.mp4"), audio, new byte[64]);
        // settingAShowDownloadsItAndSetsTheRingtone reads the first row this store receives to get
        // the extracted audio path.
        MediaStoreStandIn.install();
    }

    /** The detail pager on one show, as a card of the catalogue opens it. */
    static AppHost detail() {
        // Uses the same video path that the main flow registers with the media extractor in
        // device.
        return detail("http://res.example/video/107.mp4");
    }

    /**
     * The video argument lets the failure test open the same show with another path, while id 107,
     * the title and the nickname stay fixed.
     */
    static AppHost detail(String video) {
        AppHost host = new AppHost();
        ShowBean show = new ShowBean();
        show.setId(107);
        show.setTitle("猫咪打哈欠");
        show.setNickname("喵喵");
        show.setVideo(video);
        Bundle bundle = new Bundle();
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(show);
        // The list is an ArrayList because putSerializable needs a Serializable, which ArrayList
        // is.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        // The whole bundle travels as a single extra under argument_bundle, with label id 1 and
        // page 1 inside it.
        host.open(new Intent(host.app(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        return host;
    }

    @Test
    public void theWechatBellGuideShowsBothTabsAndItsVideo() {
        AppHost host = detail();
        // The guide is checked right after the tap, with no settle in between; the second tap
        // switches to its other tab.
        host.tap("设为微信铃声");
        assertTrue(String.valueOf(host.top()), host.top() instanceof WechatBellGuideActivity);
        host.tap("微信专属铃声");
        // The video thumbnail has no text to tap by, so it is found by id in the top activity and
        // clicked directly.
        host.top().findViewById(R.id.iv_video).performClick();
        // Three seconds give the video activity time to start and its player time to report the
        // tutorial's length.
        host.settle(Duration.ofSeconds(3));
        assertTrue(String.valueOf(host.top()), host.top() instanceof WechatVideoActivity);
        // the tutorial plays: its length shows beside the seek bar
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("00:00:02"));
    }

    @Test
    public void settingAShowDownloadsItAndSetsTheRingtone() {
        Application app = RuntimeEnvironment.getApplication();
        device(true, "http://res.example/video/107.mp4");
        AppHost host = detail();
        host.tap("设为来电秀");
        // Waits up to ten seconds but stops as soon as popupShows sees the success text in the
        // latest popup.
        host.settle(Duration.ofSeconds(10), () -> popupShows("来电秀设置成功！"));
        // the result popup, the unknown caller's show, and the system ringtone set to the show's sound
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popupTexts(popup.getContentView()).toString(), popupTexts(popup.getContentView()).contains("来电秀设置成功！"));
        // The unknown caller's show must carry the local path the download wrote, under video/
        // with the title-id name.
        assertTrue(UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath().endsWith("/video/猫咪打哈欠-107.mp4"));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        // The audio path saved for the unknown caller must equal the DATA column of the media
        // store's first row, tying the ringtone to that extracted sound file.
        assertEquals(MediaStoreStandIn.rows.get(0).getAsString(MediaStore.MediaColumns.DATA),
                UnknownPhoneCache.getInstance().getUnknownPhone().getAudioLocalPath());
        // The expected ringtone is the external audio media URI with id 1 appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), ringtone);
    }

    @Test
    public void theCallEndPageTellsTheResultAndBlocksBack() {
        AppHost host = new AppHost();
        // With result true, the page shows the success text and the confirm button.
        host.open(new Intent(host.app(), CallEndActivity.class).putExtra("result", true));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("来电秀显示成功!", "确定")));
        // Back is pressed directly on the activity; after settling it must still be open, so back
        // alone does not close the page.
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.isOpen(CallEndActivity.class));
        // The confirm button is what closes the page.
        host.tap("确定");
        assertFalse(host.isOpen(CallEndActivity.class));

        // Without the result extra, the page shows the failure text and a button to set a show
        // instead.
        host.open(new Intent(host.app(), CallEndActivity.class));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("来电秀显示失败!", "设置来电秀")));
    }

    /**
     * Walks the tree depth first and clicks every TextView whose text equals the given one, not
     * just the first; it does not stop after a match, and a view that is neither text nor group is
     * skipped.
     */
    static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Whether the latest popup window shows this text (once the show's download has ended). */
    static boolean popupShows(String text) {
        // The latest popup is null until some popup has shown, which counts as not shown; only the
        // latest popup is read, so an earlier one is ignored.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popupTexts(popup.getContentView()).contains(text);
    }

    /**
     * Collects texts depth first, a parent's own text before its children's; a view with no text
     * anywhere gives an empty list.
     */
    static List<String> popupTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(popupTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
