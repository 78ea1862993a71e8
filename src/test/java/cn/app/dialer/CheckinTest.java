package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import app.checkin.CheckInDialogActivity;
import app.checkin.CheckinPacketActivity;
import app.feed.UserCoinManager;
import com.app.checkin.manager.CheckInManager;
import app.module.home.account.AccountManager;
import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;
import app.util3.HttpRequest;
import com.zenrobex.feature.activity.CheckinResultActivity;
import com.zenrobex.feature.activity.CheckinResultActivity2;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The check-in result pages, the red packet screen and the feed manager's check-in dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** A request through the app's own request layer, answered by the backend stand-in. */
    static JSONObject call(AppHost host, String path, String key, Object value) {
        JSONObject[] answer = new JSONObject[1];
        HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), path).putParam(key, value)
                .send(new RequestPlugin.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        answer[0] = data;
                    }

                });
        host.settleUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** Signed in on a device of its own: a new user on the backend stand-in, not yet checked in today. */
    static AppHost newUser() {
        // the JVM keeps the app's process-wide session between tests: sign out, then sign in as another device
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "account_device_id", UUID.randomUUID().toString());
        return RewardsTest.signedIn();
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return findText(toast.getView());
    }

    private static String findText(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = findText(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    static void tapView(AppHost host, int id) {
        host.top().findViewById(id).performClick();
        host.settle();
    }

    @Test
    public void resultPageDoublesTheCheckInRewardOnceThroughAnAdOrKeepsIt() {
        AppHost host = newUser();
        JSONObject checkin = call(host, "Home/Checkin", "checkinType", 0);
        int coin = checkin.optInt("coin");
        String code = checkin.optJSONObject("mutiple").optString("key");
        // the check-in flow has loaded the day's setting before its result page opens
        CheckInManager.getInstance().loadCheckInSetting(null);
        host.settle(Duration.ofSeconds(1), () -> CheckInManager.getInstance().getCheckInConfig() != null);
        CheckinResultActivity2.start(host.top(), coin, 1, code);
        assertEquals(CheckinResultActivity2.class, host.settle(Duration.ofSeconds(2)).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(java.util.List.of("获得奖励", String.valueOf(coin), "金币", "x2倍")));
        // double through the ad: the fullscreen video plays, then Charge/MultipleDo adds the coins again
        tapView(host, R.id.btn_action);
        assertEquals(CheckinResultActivity.class, host.settle(Duration.ofSeconds(5), () -> host.top() instanceof CheckinResultActivity).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(java.util.List.of("获得奖励", String.valueOf(coin), "金币")));
        tapView(host, R.id.btn_action);
        assertFalse(host.isOpen(CheckinResultActivity.class));
        // the same code is refused the second time: no result page, the page closes
        CheckinResultActivity2.start(host.top(), coin, 1, code);
        host.settle(Duration.ofSeconds(1));
        tapView(host, R.id.btn_action);
        host.settle(Duration.ofSeconds(5), () -> "奖励已领取或已失效".equals(toast()));
        assertEquals("奖励已领取或已失效", toast());
        assertFalse(host.isOpen(CheckinResultActivity.class) || host.isOpen(CheckinResultActivity2.class));
        // without a multiplier the button keeps the reward and closes the page
        CheckinResultActivity2.start(host.top(), coin, 0, null);
        host.settle(Duration.ofSeconds(1));
        tapView(host, R.id.btn_action);
        assertFalse(host.isOpen(CheckinResultActivity2.class));
    }

    @Test
    public void redPacketOpensByItselfThenChecksInThroughTheVideoOncePerDay() {
        AppHost host = newUser();
        // the feed manager loads the check-in setting that the red packet shows
        UserCoinManager.getInstance().launchPage(host.top(), 7);
        host.settle(Duration.ofSeconds(1), () -> CheckInManager.getInstance().getCheckInConfig() != null);
        while (!(host.top() instanceof app.dialer.virtualcall.ui.MainActivity)) {
            host.top().finish();
            host.settle();
        }
        Activity packet = host.open(new Intent(host.app(), CheckinPacketActivity.class));
        assertEquals(CheckinPacketActivity.class, packet.getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().get(0).startsWith("最高"));
        host.settle(Duration.ofSeconds(6), () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(packet.isFinishing());
        // the reward popup: twice the day's coins for the red packet
        assertEquals("获得奖励", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("+200金币"));
        // today's check-in is counted once
        host.open(new Intent(host.app(), CheckinPacketActivity.class));
        host.settle(Duration.ofSeconds(6), () -> "今日已签到".equals(toast()));
        assertEquals("今日已签到", toast());
    }

    @Test
    public void feedManagerOpensTheCheckInDialogWhoseRedPacketChecksInThroughAVideo() {
        AppHost host = newUser();
        assertNotNull(call(host, "Home/DoFirst", "from", "test"));
        UserCoinManager.getInstance().launchPage(host.top(), 7);
        assertEquals(CheckInDialogActivity.class, host.settle(Duration.ofSeconds(2), () -> host.top() instanceof CheckInDialogActivity).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("普通签到(100金币)"));
        // the red packet: the spinning confirmation, then the rewarded video, then Home/Checkin pays twice the day's coins
        tapView(host, R.id.btn_red_packet);
        assertEquals(app.checkin.VideoRewardActivity.class, host.top().getClass());
        assertEquals(java.util.List.of("最高100金币"), host.visibleTexts());
        assertEquals(app.reward.ui.RewardResultDialog.class,
                host.settle(Duration.ofSeconds(6), () -> host.top() instanceof app.reward.ui.RewardResultDialog).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(java.util.List.of("恭喜获得", "+200金币")));
    }
}
