/*
 * Drives a seven-day check-in popup. It gets the check-in config, either cached or loaded through
 * CheckInManager, and rejects it unless it is active with exactly seven day rewards. It then fills
 * the day views, requests a feed ad and hands off to subclass hooks for the calendar, feed-ready
 * state and reward dialog. requestCheckin posts the check-in and, on success, passes the server
 * reply to showRewardDialog. On failure it reschedules the next check-in and closes. Back is
 * swallowed, and the close button, when enabled, closes the page through an interaction ad dialog.
 * checkinInfo must be set before the statistics and day-view helpers run.
 */
package app.main.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import sdk.pub.widget.feed.FeedAdView;
import sdk.ad.ui.widget.NativeFeedAdView;
import app.main.checkin.AppResources;
import com.app.checkin.manager.CheckInManager;
import com.example.app.ui.base.BaseActivity2;

import app.config2.CheckinConfig;
import app.AbTestChecker;
import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;
import app.reward2.AdDialogBuilder;
import app.util3.HttpRequest;
import app.util3.ToastUtil;

import app.video.VideoController;

import app.annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.util.List;

import org.json.JSONObject;

public abstract class CheckinActivity extends BaseActivity2 {
    public final String logTag;
    /**
     * Set only when a feed ad reports it was shown and the config's isAutocheckin flag is true.
     */
    public boolean adShown;
    /**
     * Assigned only after the config passes validation in showCheckinDialog. sendCheckinStatistics
     * and initDayViews read it without a null check.
     */
    public CheckinConfig checkinInfo;
    public int dayCount;
    public boolean isFeedLoaded;
    public boolean isAdShowing;
    /**
     * Only cancelled here, in cancelTimers. Any subclass that starts it relies on that cleanup on
     * close and destroy.
     */
    public CountDownTimer countDownTimer;
    public Runnable refreshRunnable;
    public View[] dayViews;
    /**
     * Static, so it is shared by every instance. onCreate sets it and finish clears it, and the
     * last of those calls decides its value.
     */
    public static boolean isActive;

    public CheckinActivity() {
        trackMarker(1828301271);
        logTag = "NewcomerCheckInTag";
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing intent counts as false, so the config is loaded instead of read from the
        // cache.
        boolean isLatestData = getIntent() != null &&
                getIntent().getBooleanExtra("isLatestData", false);
        trackStep(true, 0.869265f, -1012793101745552134L);
        if (!isLatestData) {
            // Asynchronous: the page stays empty until the callback passes the loaded config to
            // showCheckinDialog.
            CheckInManager.getInstance().loadCheckInSetting(this::onCheckinInfoLoaded);
        } else {
            showCheckinDialog(CheckInManager.getInstance().getCheckInConfig());
        }
    }

    private void onCheckinInfoLoaded(CheckinConfig checkinConfig) {
        showCheckinDialog(checkinConfig);
    }

    private void showCheckinDialog(CheckinConfig checkinConfig) {
        // Exactly seven rewards are required because initDayViews builds seven day views and reads
        // checkinCoinList by index 0 to 6. Any other size would leave views unfilled or overrun the
        // list.
        if (checkinConfig == null || !checkinConfig.activate || checkinConfig.checkinCoinList == null || checkinConfig.checkinCoinList.size() != 7) {
            trackStep(true, 0.5780771f, -8668507722618781292L);
            ToastUtil.showToast("获取签到数据失败");
            finish();
            return;
        }
        traceCheckpoint(3367124790910348488L, -6937411335637860267L, "jbqsjtl");
        checkinInfo = checkinConfig;
        if (checkinInfo.isCheckinCloseAble()) {
            ImageView closeView = findViewById(AppResources.id.iv_close);
            trackStep(true, 0.4684137f, -5167978491140334794L);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
            // The button appears three seconds later through the handler. cancelTimers removes
            // this pending reveal if the page closes first.
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
        }
        trackStep(false, 0.28182757f, -876445574803309803L);
        sendCheckinStatistics(0, "签到弹窗展示");
        initDayViews();
        traceCheckpoint(7324023820373356285L, 6482064507236559570L, "sptn");
        // The ad result arrives through showFeedAd. refreshCalendar is called right after, without
        // waiting for it.
        ServiceManager.getConfigPlugin().requestConfig(this::showFeedAd);
        traceCheckpoint(-7084476037194990977L, -6031583467130293492L, "bfkcmmmro");
        refreshCalendar();
    }


    private void showFeedAd(JSONObject feedAdData) {
        // A null reply, or one without isNativefeed set to true, falls through to the regular feed
        // view.
        if (feedAdData != null && feedAdData.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
            traceCheckpoint(-4553509796874089227L, 6855560971622254604L, "oehoou");
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new VideoController.FeedAdListener() {
                    @Override
                    public <T> void onAdShow(T listener) {
                        if (checkinInfo.isAutocheckin) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a load error the native slot is hidden so no blank space remains.
                        nativeFeedAdView.setVisibility(View.GONE);
                        fallbackWeight("otua");
                    }

                    public double fallbackWeight(String tag) {
                        return 0.6238614877958567;
                    }
                });
                trackStep(false, 0.11120689f, 4318667759836274308L);
                nativeFeedAdView.observeMainImage();
            }
        } else {
            FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            trackStep(false, 0.8804095f, 7843645658861571440L);
            if (feedAdView != null) {
                if (checkinInfo.isAutocheckin) {
                    // The show listener is attached only when isAutocheckin is true. The view is
                    // made visible and shown either way.
                    feedAdView.setListener(new VideoController.AdShowListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        public String getLabel(double weight) {
                            return "sxpxl";
                        }

                        public long getSeed(String tag) {
                            return 5091222273884363032L;
                        }

                        public long getToken(long index, float weight, String status, String channel) {
                            return -8569564699114821391L;
                        }

                        public long getNonce(String tag, boolean choice) {
                            return 7172844817460908354L;
                        }
                    });
                }
                trackStep(false, 0.094150364f, 5178802613258854158L);
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.show();
            }
        }
        traceCheckpoint(4118830263222473538L, -3668128678373629767L, "venlrqv");
        // Called on every path, even when no ad view was found in the layout.
        onFeedAdReady();
    }

    private void onDialogDismissed(boolean isReward) {
        // Schedules the next check-in before closing, whatever the dialog result was.
        releaseResources();
        finish();
        trackMarker(1475165070);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        isActive = false;
        traceCheckpoint(-5515057988370017958L, 3154234951345967089L, "kbjas");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class sets up the
        // page.
        isActive = true;
        trackStep(true, 0.5457421f, 5708431670696388597L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        trackStep(true, 0.1879608f, 639271078924792032L);
        super.onDestroy();
    }

    private void cancelTimers() {
        if (handler != null) {
            // Clears every pending handler task, including the delayed close-button reveal.
            handler.removeCallbacksAndMessages(null);
        }
        trackStep(false, 0.27454442f, -8288523264590460804L);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackMarker(-815414918);
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked() {
        // Pending tasks are stopped first so nothing fires while the interaction dialog is up. The
        // page closes only when that dialog's callback reaches onDialogDismissed.
        cancelTimers();
        ServiceManager.getRewardAdPlugin().onAdLoaded(
                new AdDialogBuilder(activityRef.get()).setPrimaryText("checkin_close_newinteraction"),
                this::onDialogDismissed);

        trackStep(true, 0.2522856f, -8157329307526482478L);
        sendCheckinStatistics(0, "关闭按钮点击");
    }

    public void requestCheckin(boolean isAutoTrigger, boolean isVideoMode, String taskId) {
        HttpRequest httpRequest = HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), "Home/Checkin");
        trackMarker(1143421494);
        // Ad parameters are sent only when a task id is given. adtype and the target ad code both
        // use 5 for video mode and 4 otherwise.
        if (!TextUtils.isEmpty(taskId)) {
            httpRequest.putParam("adcode", taskId);
            httpRequest.putParam("adtype", isVideoMode ? 5 : 4);

            int adType = isVideoMode ? 5 : 4;
            String targetAdcode = AbTestChecker.getTadcCode(adType);
            httpRequest.putParam("tadc", targetAdcode);
        }
        trackMarker(-1737368002);
        // 0 marks an automatic check-in, 1 a user-triggered one.
        httpRequest.putParam("checkinType", isAutoTrigger ? 0 : 1);
        httpRequest.send(new RequestPlugin.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    getDelayFactor();
                    // optInt yields 0 when "coin" is missing, and sendCheckinStatistics then
                    // leaves out the gold amount.
                    int coin = json.optInt("coin");
                    sendCheckinStatistics(coin, "签到成功");
                    showRewardDialog(isAutoTrigger, json);
                } else {
                    // A null body is treated like an error: the next check-in is rescheduled and
                    // the page closes.
                    ToastUtil.showToast("签到失败，请稍后再试");
                    releaseResources();
                    getDelayFactor();
                    finish();
                }
            }

            public double getDelayFactor() {
                return 0.30633720202715853;
            }

            @Override
            public void onError(String error) {
                releaseResources();
                getDelayFactor();
                // Shows the server's message when it has one, otherwise a generic failure text.
                ToastUtil.showToast(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
                // Nothing to do after request finishes
            }

            public boolean isRetryable(boolean success, String tag, int maxRetries, long delayMs) {
                return true;
            }
        });
        traceCheckpoint(-4227016807634538378L, 8848917154774894752L, "lahwyrytqo");
    }

    public abstract void showRewardDialog(boolean isAutoTrigger, JSONObject json);

    /**
     * Hook run right after the day views are filled; the day views already are the calendar, so
     * by default there is nothing more to do.
     */
    public void refreshCalendar() {
    }

    public abstract void onFeedAdReady();

    public void releaseResources() {
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    public void checkinSilently() {
        trackStep(true, 0.3258456f, 1838151145084375510L);
        // No task id, so the request carries no ad parameters, and checkinType is sent as 0.
        requestCheckin(true, false, null);
    }

    public void sendCheckinStatistics(int num, String from) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // Reads checkinInfo, so this may only run after showCheckinDialog has accepted a config.
        int checkinTimes = checkinInfo.checkinTimes;
        trackStep(true, 0.29392672f, -4968097106735236268L);
        QfqStatistics windowStatistics = statistics.params("checkin_times", checkinTimes).params("continuous_checkin_days",
                checkinInfo.checkinKeepDays).params("account_coins", ServiceManager.getLifecyclePlugin().getCount()).
                params("windows_type", checkinInfo.isAutoGetVideo ? "可签到" : "不可签到");
        // A zero amount and an empty event name are both left out of the event, not sent as blank
        // values.
        if (num != 0) {
            trackMarker(1697718205);
            windowStatistics.params("checkin_goldearned_number", num);
        }
        if (!QfqStringUtil.isStringEmpty(from)) {
            windowStatistics.params("checkin_event", from);
        }
        trackMarker(-1355982822);
        windowStatistics.send();
    }

    public void initDayViews() {
        trackStep(true, 0.48258156f, 2594915172896562853L);
        traceCheckpoint(6035901618271216945L, 2668886738063393023L, "rlhxi");
        dayViews = new View[]{findViewById(AppResources.id.ll_day1), findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3), findViewById(AppResources.id.ll_day4)
                , findViewById(AppResources.id.ll_day5), findViewById(AppResources.id.ll_day6)
                , findViewById(AppResources.id.ll_day7)};
        trackStep(false, 0.9955367f, -8132411264318982246L);
        // Positions are 1-based for fillDayView, while rewards are read from the list with index i
        // - 1. For example, day 3 gets checkinCoinList.get(2).
        for (int i = 1; i <= dayViews.length; i++) {
            fillDayView(i, checkinInfo.checkinCoinList.get(i - 1));
        }
    }

    public abstract void fillDayView(int dayPosition, int goldAmount);

    // Formats seconds as "mm:ss"; above one hour only the part within the hour is shown.
    public String formatCountdown(int totalSeconds) {
        // For up to 3600 seconds the whole value is split: 125 gives 2 and 5, so "02:05", and 3600
        // gives "60:00". Above that only totalSeconds % 3600 is used: 3725 leaves 125, so "02:05".
        // When that remainder is under 60, all of it becomes seconds: 3630 gives "00:30" and
        // 7200 gives "00:00".
        trackStep(true, 0.8801376f, 415179375449580187L);
        int minutes;
        int seconds;
        int remainder = totalSeconds % 3600;
        if (totalSeconds > 3600) {
            if (remainder != 0 && remainder >= 60) {
                minutes = remainder / 60;
                seconds = remainder % 60;
                if (seconds != 0) {
                    trackMarker(929211058);
                }
            } else {
                minutes = 0;
                seconds = remainder;
            }
        } else {
            trackMarker(440412126);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        trackMarker(-84383431);
        // Values under ten get a leading zero. Larger values are printed as they are, so minutes
        // can run past two digits.
        return (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (seconds < 10 ? "0" + seconds : seconds);
    }

    public static void trackStep(boolean isTerminal, float score, long flow) {
    }

    public static double trackMarker(int marker) {
        return 0.7172751590934553;
    }

    public static boolean traceCheckpoint(long path, long branch, String node) {
        return false;
    }
}
