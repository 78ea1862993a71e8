/*
 * Opens each pop-up activity directly with Robolectric, passing its settings as one extra under
 * KEY, then reads the views and the finishing state. The reward window is built from JSON that
 * RewardDialogInfo writes and ExpPopParams parses. The red-pack pops take the AdPopupInfo from
 * pack(), and the ad pop-up is built from the intent that ActivityNavigator started. Clicked
 * buttons hand back their data string under "data" in the result intent, and the cases where no ad
 * loads for a code are expected to finish on their own.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ByteStrings.StringDecoder;
import ad.popup.PageAdActivity;
import ad.popup.PopAdActivity;
import ad.popup.PopWindowActivity;
import ads.callback.RewardDialogInfo;
import ads.reward.ActivityNavigator;
import app.ad.popup.AdPopupInfo;
import app.ad.popup.ExpPopParams;
import app.reward.pack.PackPopActivity;
import app.reward.pack.PackPopTwoActivity;

/** The ad pop-ups: the reward pop window with its multiplier, the red-pack pops and their buttons. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    // the extra the pop-ups read their settings from (a hidden key, empty in this build)
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once, before any pop-up is built.
        AppHost.startBackend();
    }

    /**
     * Casts the view found by id to TextView, so the id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** As a web page's openExpPopDialog opens it: the dialog JSON that RewardDialogInfo writes. */
    @Test
    public void theRewardPopWindowCountsUpTheRewardWithItsMultiplierAndClosesWithNoAdForItsCode() throws Exception {
        // The builder's JSON carries the title, reward, multiplier, coin line and ad code that the
        // window's texts are checked against.
        String json = new RewardDialogInfo().setTitle("恭喜获得").setRewardCount("+300").setMultipleCount(2)
                .setCoinDesc("我的金币 1200").setAdCode("dialer_popwindow_feed").toString();
        ExpPopParams params = new ExpPopParams();
        params.jsonToObject(new JSONObject(json));
        // Set after parsing, as a web page's caller would supply it.
        params.fromUrl = "https://web.example/page/task";
        Activity pop = Robolectric.buildActivity(PopWindowActivity.class,
                new Intent().putExtra(KEY, params)).setup().get();
        // Two seconds of looper time let the count-up and the close run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("恭喜获得", text(pop, R.id.qfq_popwindow_title_tv));
        assertEquals("+300 金币", text(pop, R.id.qfq_popwindow_desc_tv));
        assertEquals("奖励翻倍", text(pop, R.id.qfq_popwindow_top_tv));
        assertEquals("3", text(pop, R.id.qfq_popwindow_mult_tv));
        assertEquals("我的金币 1200", text(pop, R.id.qfq_popwindow_reward_tv));
        // the ad SDK core's config (behind a hidden path) names no ad for the code: the window closes
        assertTrue(pop.isFinishing());
    }

    /** Pop-up data that names neither close button: the close comes after the usual countdown. */
    @Test
    public void aRewardPopWindowWithoutCloseButtonsCountsDownToItsClose() throws Exception {
        ExpPopParams params = new ExpPopParams();
        JSONObject json = new JSONObject(new RewardDialogInfo().setTitle("恭喜获得").setRewardCount("+300")
                .setCoinDesc("我的金币 1200").setAdCode("dialer_popwindow_feed").toString());
        // Removing both close-button keys makes the window fall back to its countdown.
        json.remove("closeButton");
        json.remove("topCloseButton");
        params.jsonToObject(json);
        Activity pop = Robolectric.buildActivity(PopWindowActivity.class, new Intent().putExtra(KEY, params)).setup().get();
        // Four seconds is enough for the countdown to end and show the close icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, pop.findViewById(R.id.qfq_popwindow_close_iv).getVisibility());
    }

    /**
     * Shared fixture for both red-pack tests: a video top button with data "open-video" and a
     * close button with data "close-pack".
     */
    private static AdPopupInfo pack() {
        AdPopupInfo info = new AdPopupInfo();
        info.title = "最高888金币";
        info.text1 = "红包已到账";
        info.text2 = "看视频再领";
        info.text3 = "今日还剩3次";
        info.adCode = "dialer_pack_feed";
        info.topButtonInfo = new AdPopupInfo.TopButtonInfo();
        info.topButtonInfo.text = "看视频领取";
        info.topButtonInfo.data = "open-video";
        info.topButtonInfo.isVideo = 1;
        info.closeButton = new AdPopupInfo.CloseButton();
        info.closeButton.data = "close-pack";
        return info;
    }

    @Test
    public void theRedPackPopShowsItsTextsAndItsOpenButtonClosesWithTheButtonsData() {
        Activity pop = Robolectric.buildActivity(PackPopTwoActivity.class, new Intent().putExtra(KEY, pack())).setup().get();
        assertEquals("最高888金币", text(pop, R.id.packRewardTv));
        assertEquals("看视频再领", text(pop, R.id.packRewardText2Tv));
        TextView open = pop.findViewById(R.id.packRewardOpenIv);
        assertEquals("看视频领取", open.getText().toString());
        // Index 0 of the compound drawables is the left one, set here on the video button.
        assertTrue(open.getCompoundDrawables()[0] != null);
        pop.findViewById(R.id.packRewardOpenFl).performClick();
        assertTrue(pop.isFinishing());
        // The open click finishes with the top button's data.
        assertEquals("open-video", shadowOf(pop).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void theOtherRedPackPopClosesWithItsCloseData() {
        Activity pop = Robolectric.buildActivity(PackPopActivity.class, new Intent().putExtra(KEY, pack())).setup().get();
        assertEquals("红包已到账", text(pop, R.id.packRewardText1Tv));
        View close = pop.findViewById(R.id.packRewardCloseIv);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(pop.isFinishing());
        assertEquals("close-pack", shadowOf(pop).getResultIntent().getStringExtra("data"));
    }

    /** The ad core's page launcher opens the ad pop-up with an ad code: no ad loads for the code, so it closes; so does the ad page. */
    @Test
    public void theAdPopUpAndTheRedPacketAdPageCloseWhenNoAdLoadsForTheirCode() {
        // A bare activity stands as the screen the navigator launches from.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityNavigator().launchSimple(screen, "dialer_tab_interaction");
        // The started intent is reused to build PopAdActivity, so the ad code travels in its
        // extras.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
        Activity popAd = Robolectric.buildActivity(PopAdActivity.class, started).setup().get();
        assertTrue(popAd.isFinishing());
        // The ad page gets the code directly as a string extra under KEY.
        Activity page = Robolectric.buildActivity(PageAdActivity.class, new Intent().putExtra(KEY, "dialer_tab_interaction")).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRedPackPopWithoutSettingsClosesAtOnce() {
        // Without the extra there are no settings, so the pop finishes during setup.
        Activity pop = Robolectric.buildActivity(PackPopActivity.class, new Intent()).setup().get();
        assertTrue(pop.isFinishing());
    }
}
