package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.sdk.dp.DPPlaceholderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialer.virtualcall.ui.MainActivity;
import app.nativedata.NativeDataCache;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

/** The content feeds: each tab that the server's config lists shows its content SDK page once the SDK has started
 * (one app run per class: the app keeps process-wide state). */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Agrees on first launch and waits for the main screen (closing a signed-in user's guide over it). */
    static FragmentActivity mainScreen(AppHost host) {
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(MainActivity.class));
        for (int i = 0; i < 3 && !(host.top() instanceof MainActivity); i++) {
            host.top().finish();
            host.settle();
        }
        return (FragmentActivity) host.top();
    }

    static Fragment tab(AppHost host, FragmentActivity main, String title) {
        host.tap(title);
        return TabsTest.visibleFragment(main);
    }

    static Fragment child(Fragment page, int frame) {
        return page.getChildFragmentManager().findFragmentById(frame);
    }

    static Activity open(AppHost host, Activity from, Class<? extends Activity> type) {
        from.startActivity(new Intent(from, type));
        return host.settle();
    }

    @Test
    public void eachContentTabShowsItsSdkPage() {
        FragmentActivity main = mainScreen(host);
        // the short-video feed: a close control only in its own activity
        Fragment video = tab(host, main, "短视频");
        assertTrue(String.valueOf(video), video instanceof DrawVideoFullScreenFragment);
        assertTrue(child(video, R.id.draw_frame) instanceof DPPlaceholderFragment);
        assertFalse(host.visibleTexts().contains("关闭"));
        assertTrue(open(host, main, DrawVideoFullScreenActivity.class) instanceof DrawVideoFullScreenActivity);
        host.tap("关闭");
        assertSame(main, host.top());

        // the news feed: likes and favourites are mirrored into the cache
        assertTrue(tab(host, main, "资讯") instanceof NewsFullScreenFragment);
        host.tap("点赞");
        host.tap("收藏");
        assertEquals(1, NativeDataCache.getInstance().getMainData().size());
        assertEquals(1, NativeDataCache.getInstance().getGroupData().size());
        host.tap("点赞");
        assertNull(NativeDataCache.getInstance().getMainData());
        // the one-channel news feed mirrors its likes the same way
        Fragment oneTab = tab(host, main, "头条");
        assertTrue(oneTab instanceof NewsOneTabFullScreenFragment);
        assertTrue(child(oneTab, R.id.news_one_tab_frame) instanceof DPPlaceholderFragment);
        host.tap("点赞");
        assertEquals(1, NativeDataCache.getInstance().getMainData().size());
        host.tap("点赞");
        assertNull(NativeDataCache.getInstance().getMainData());
        // its own article's favourite, on and off, leaves the news feed's favourite kept
        host.tap("收藏");
        assertEquals(2, NativeDataCache.getInstance().getGroupData().size());
        host.tap("收藏");
        assertEquals(1, NativeDataCache.getInstance().getGroupData().size());

        // live streams, once the live service has registered
        Fragment live = tab(host, main, "直播");
        assertTrue(live instanceof LivePreviewFragment);
        assertTrue(child(live, R.id.draw_frame) instanceof DPPlaceholderFragment);
        open(host, main, DrawLiveActivity.class);
        assertTrue(host.visibleTexts().contains("关闭"));
        host.tap("关闭");

        // the novel reader
        Fragment novel = tab(host, main, "小说");
        assertTrue(novel instanceof NovelListFragment);
        assertTrue(child(novel, R.id.novel_frame) instanceof NovelSDK.PlaceholderFragment);
    }
}
