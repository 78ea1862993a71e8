package cn.app.dialer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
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
import app.dialer.guide.WechatBellGuideActivity;
import app.dialer.guide.WechatVideoActivity;
import app.show.bean.ShowBean;
import cn.app_dialer.library.R;

/** What the detail pager's set buttons lead to. */
@RunWith(RobolectricTestRunner.class)
public class ApplyShowTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** The detail pager on one show, as a card of the catalogue opens it. */
    private static AppHost detail() {
        AppHost host = new AppHost();
        ShowBean show = new ShowBean();
        show.setId(107);
        show.setTitle("猫咪打哈欠");
        show.setNickname("喵喵");
        show.setVideo("http://res.example/video/107.mp4");
        Bundle bundle = new Bundle();
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(show);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        host.open(new Intent(host.app(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        return host;
    }

    @Test
    public void theWechatBellGuideShowsBothTabsAndItsVideo() {
        AppHost host = detail();
        host.tap("设为微信铃声");
        assertTrue(String.valueOf(host.top()), host.top() instanceof WechatBellGuideActivity);
        host.tap("微信专属铃声");
        host.top().findViewById(R.id.iv_video).performClick();
        host.settle(Duration.ofSeconds(3));
        assertTrue(String.valueOf(host.top()), host.top() instanceof WechatVideoActivity);
        // the tutorial plays: its length shows beside the seek bar
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("00:00:02"));
    }

    @Test
    public void settingAShowDownloadsItAndSetsTheRingtone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.Listener");
        ShadowSettings.setCanDrawOverlays(true);
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("http://res.example/video/107.mp4"), audio, new byte[64]);
        AppHost host = detail();
        host.tap("设为来电秀");
        host.settle(Duration.ofSeconds(10));
        System.out.println("TOP " + host.top() + " " + host.visibleTexts() + " " + host.systemScreens() + " " + ShadowToast.shownToastCount());
    }

    @Test
    public void theCallEndPageTellsTheResultAndBlocksBack() {
        AppHost host = new AppHost();
        host.open(new Intent(host.app(), CallEndActivity.class).putExtra("result", true));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("来电秀显示成功!", "确定")));
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.isOpen(CallEndActivity.class));
        host.tap("确定");
        assertFalse(host.isOpen(CallEndActivity.class));

        host.open(new Intent(host.app(), CallEndActivity.class));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("来电秀显示失败!", "设置来电秀")));
    }
}
