package cn.app.dialer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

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
}
