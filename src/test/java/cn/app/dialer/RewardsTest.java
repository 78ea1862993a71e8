package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import app.feed.UserCoinManager;

import app.dialer.virtualcall.ui.MainActivity;
import app.splash.ConsentManager;
import com.app.checkin.service.NewcomerService;
import com.app.newcomer.ui.dialog.CheckInDialog;
import com.app.newcomer.ui.dialog.CheckinResultDialog;
import com.zenrobex.feature.activity.NewcomerRewardActivity;

/** Check-in, newcomer rewards and their reward dialogs, reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    static AppHost signedIn() {
        // frames come as the clock moves, so the dialogs' endless pulse animations let the looper go idle
        ShadowChoreographer.setPaused(true);
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        host.launch();
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(MainActivity.class));
        while (!(host.top() instanceof MainActivity)) {
            host.top().finish(); // the user goes back past the gallery's guide and detail page
            host.settle();
        }
        // on the user centre tab, where the coins show (and the gallery's videos are paused)
        host.tap("我的");
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().stream().anyMatch(text -> text.startsWith("今日获得")));
        return host;
    }

    /** What the alarm that CheckInManager arms sends: NewcomerService started with its action. */
    static void alarm(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerService.class).setAction(action);
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void newcomerRewardThenSevenDayWithdrawThenCheckInDoubledOncePerDay() {
        AppHost host = signedIn();
        // the newcomer alarm: the reward claims itself after its countdown, through a rewarded video
        alarm("NewcomerService_newcomer");
        assertEquals(NewcomerRewardActivity.class, host.settle(Duration.ofSeconds(1), () -> host.top() instanceof NewcomerRewardActivity).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("领取奖励(3s)"));
        host.settle(Duration.ofSeconds(10), () -> host.visibleTexts().equals(List.of("3000.0", "金币", "收下奖励")));
        assertEquals(host.visibleTexts().toString(), List.of("3000.0", "金币", "收下奖励"), host.visibleTexts());
        // closing the result leads on to the seven-day withdraw popup (a new user's first day is open)
        host.tap("收下奖励");
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("第1天  可提现"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("第1天  可提现"));
        // and then to the seven-day check-in: a normal check-in, its reward doubled
        host.tap("知道了");
        assertEquals(CheckInDialog.class, host.settle(Duration.ofSeconds(2), () -> host.top() instanceof CheckInDialog).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("可领1次"));
        host.tap("普通签到(100金币)");
        assertEquals(CheckinResultDialog.class, host.settle(Duration.ofSeconds(1), () -> host.top() instanceof CheckinResultDialog).getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("+100金币", "X2倍")));
        host.tap("奖励翻倍");
        // the doubled reward's result, whose button takes it once its countdown is over
        host.settle(Duration.ofSeconds(5), () -> host.top() instanceof CheckinResultDialog && host.visibleTexts().contains("收下奖励"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("+100金币"));
        host.tap("收下奖励");
        host.settle(Duration.ofSeconds(1));
        // done for today: the next check-in alarm waits for tomorrow, and the dialog says so
        ScheduledAlarm next = null;
        for (ScheduledAlarm a : shadowOf((AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if ("NewcomerService_check_in".equals(shadowOf(a.operation).getSavedIntent().getAction())) next = a;
        }
        assertTrue(next != null && next.getTriggerAtMs() - SystemClock.elapsedRealtime() > 9 * 60 * 1000);
        alarm("NewcomerService_check_in");
        host.settle(Duration.ofSeconds(2), () -> host.visibleTexts().contains("明日再来吧"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("明日再来吧"));
    }

    @Test
    public void theFeedManagersNewcomerPageHandsTheClaimedRewardBackToItsCaller() {
        AppHost host = signedIn();
        UserCoinManager.getInstance().launchPage(host.top(), 7);
        Activity page = host.settle(Duration.ofSeconds(1), () -> host.top() instanceof app.checkin.NewcomerRewardActivity);
        assertEquals(app.checkin.NewcomerRewardActivity.class, page.getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("3000金币", "领 取 奖 励(8s)")));
        page.findViewById(cn.app.dialer.R.id.ll_action).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(3000f, shadowOf(page).getResultIntent().getFloatExtra("count", 0), 0);
    }
}
