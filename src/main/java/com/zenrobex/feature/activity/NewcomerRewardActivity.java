/*
 * Shows the newcomer reward dialog: it displays the configured coin amount, then gets the user
 * from a claim tap or an automatic countdown to either a direct reward or a rewarded video, and on
 * success asks the server to grant the reward and opens a result page. The shared handler carries
 * the countdown ticks, the delayed close-button reveal and the delayed video load, and clearing it
 * in loadVideoThrottled or onCloseButtonClick cancels whichever of these are still pending. The
 * adShown flag, set by feed-ad listeners, ends the countdown early. Every way out of the dialog
 * goes through cleanupSession or finish.
 */
package com.zenrobex.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.pub.widget.feed.FeedAdView;
import sdk.ad.ui.widget.NativeFeedAdView;
import sdk.pub.newcomer.AppResources;
import sdk.pub.newcomer.ui.checkin.CheckinActivity;
import com.app.checkin.manager.CheckInManager;
import com.example.app.ui.base.BaseActivity2;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.config2.CheckinConfig;

import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;

import app.util3.HttpRequest;
import app.util3.NumberFormatUtil;
import app.util3.ToastUtil;

import app.reward2.AdDialogBuilder;

import app.video.VideoController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人签到弹窗
 *
 */
public class NewcomerRewardActivity extends BaseActivity2 {

    // 倒计时秒数
    private int countdown;
    // 签到信息
    private CheckinConfig rewardInfo;
    // 关闭按钮
    private ImageView closeButton;
    // 领取按钮
    private LinearLayout countdownLayout;
    // 信息流广告是否已展示
    private boolean adShown;
    // 首次显示
    private boolean firstTime;

    /**
     * 发送新人礼弹窗展示和点击数据
     */
    private void sendNpStatistics(int coinAmount, String npEvent) {
        // Each event is sent with the firstTime value read in initPage, so initPage must run
        // before any call.
        QfqStatistics.create("npWindows")
                .params("gold_number", coinAmount)
                .params("first_time", firstTime)
                .params("np_event", npEvent)
                .send();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //拦截返回键
        // Back is consumed, so the dialog can only close through the claim flow or the close
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without a config nothing can be shown, so the page shows a toast and finishes at once.
        this.rewardInfo = CheckInManager.getInstance().getCheckInConfig();
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        int coinAmount = rewardInfo.firstReward;
        // The flag defaults to true and is written as false on the first read, so only the first
        // display ever reports first_time as true.
        firstTime = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstTime) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        // 显示新人礼数据上报
        sendNpStatistics(coinAmount, "新人礼弹窗展示");
        float rewardAmount;
        String displayNum;
        String nominalUnit;

        // Amounts above 10000 are shown in 元 at 10000 coins each, e.g. 25000 gives "2.5" 元, while
        // exactly 10000 stays "10000" 金币.
        if (coinAmount > 10000) {
            rewardAmount = coinAmount / 10000.0f;
            displayNum = String.format(Locale.getDefault(), "%.1f", rewardAmount);
            nominalUnit = "元";
        } else {
            rewardAmount = coinAmount;
            displayNum = String.format(Locale.getDefault(), "%d", coinAmount);
            nominalUnit = "金币";
        }
        setTextById(AppResources.id.tv_money, displayNum);
        setTextById(AppResources.id.tv_unit, nominalUnit);
        countdownLayout = findViewById(AppResources.id.ll_countdown);
        // The tap handler keeps the values from this call, so the video page and the result page
        // use the same number and unit as the dialog.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> {
            onCountdownClick(coinAmount, rewardAmount, nominalUnit);
        });
        // The video icon is hidden when the reward is paid directly without a video.
        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardInfo.isNpVideoUnset() ? View.GONE : View.VISIBLE);
        if (rewardInfo.isAutoGetVideo) {
            // 自动倒计时领取
            countdown = rewardInfo.getNpCountdownOrDefault();
            // Each tick shows the current count, then decrements it and posts again one second
            // later, e.g. a count of 3 shows 3, 2, 1 and then 0. The loop ends when the count
            // reaches 0 or a feed ad has set adShown, and in both cases it starts the video or
            // reward flow.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // The shown count is clamped so it never displays a negative number.
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        loadVideoThrottled(rewardAmount, nominalUnit);
                    }
                }
            });
        } else {
            setTextById(AppResources.id.tv_countdown, "领取奖励");
        }
        // 关闭按钮
        if (rewardInfo.isNpCloseBtn) {
            closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseButtonClick());
            // The close button is revealed only after two seconds, and clearing the handler before
            // then leaves it hidden.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // 加载信息流
        ServiceManager.getConfigPlugin().requestConfig(object -> showFeed(object));
    }

    /**
     * 领取按钮点击数据上报并加载视频
     */
    private void onCountdownClick(int coinAmount, float displayNum, String nominalUnit) {
        // This is true only when auto-claim is on and the countdown has already run out, and that
        // choice decides which event label is reported.
        boolean autoGet = rewardInfo.isAutoGetVideo && (countdown <= 0);
        String npEvent = autoGet ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        // 上报点击数据
        sendNpStatistics(coinAmount, npEvent);
        loadVideoThrottled(displayNum, nominalUnit);
    }

    private void startVideoOrReward(float displayNum, String nominalUnit) {
        // Claiming is disabled and the close button is hidden so the flow cannot be started twice
        // or left halfway.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isNpVideoUnset()) {
            fetchRewardResult(true, displayNum, nominalUnit);
        } else {
            // The ad request waits two seconds while RewardVideoActivity opens. It is posted after
            // loadVideoThrottled cleared the handler, so it survives unless the handler is cleared
            // again.
            handler.postDelayed(() -> loadRewardVideo(displayNum, nominalUnit), 2000);
            // 跳转激励视频页面并加载激励视频内容
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The same one-decimal format is used for coins too, e.g. 300 金币 becomes "+300.0金币"
            // and 2.5 元 becomes "+2.5元".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", displayNum, nominalUnit));
            startActivity(intent);
        }
    }

    /**
     * Throttle window in milliseconds for the key "newcomer_load_video", so two triggers within
     * 800 ms start the flow once.
     */
    private static final long LOAD_VIDEO_INTERVAL = 800;

    private void loadVideoThrottled(float displayNum, String nominalUnit) {
        // Clearing every pending callback stops the countdown so it cannot start the flow again,
        // and also cancels the close-button reveal if it has not run yet.
        handler.removeCallbacksAndMessages(null);

        QfqFunctionUtil.throttle("newcomer_load_video", () -> startVideoOrReward(displayNum, nominalUnit), LOAD_VIDEO_INTERVAL);
    }

    private void loadRewardVideo(float displayNum, String nominalUnit) {
        // One flag picks both the placement name and the value passed to setCompleted.
        boolean fullscreen = rewardInfo.isNpVideoTypeTwo();
        ServiceManager.getRewardAdPlugin().onAdPause(new AdDialogBuilder(activityRef.get())
                .setPrimaryText(fullscreen ? "np_fullscreen" : "np_reward").setCompleted(fullscreen).setVisible(false), new VideoController.VideoAdListener() {
            @Override
            public void onVideoShow(String ecpm) {
                // After the video shows, the result feed is loaded unless the ad rule hides it.
                // The award feed page opens only when the result is not "b" and the user is logged
                // in.
                if (!CheckInManager.getInstance().getAdRule().hideNewcomerFeed) {
                    ServiceManager.getConfigPlugin().loadConfig(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), ecpmStr -> {
                        if (!"b".equals(ecpmStr) && ServiceManager.getUserPlugin().isLoggedIn()) {
                            ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "np_award_feed");
                        }
                    });
                }
            }

            @Override
            public void onResponse(boolean completed, String ecpm) {
                // Whether the video was completed decides whether the reward is claimed from the
                // server.
                fetchRewardResult(completed, displayNum, nominalUnit);
                ServiceManager.getLifecyclePlugin().updateSession("npVideo", ecpm, null);
            }
        });
    }

    private void showFeed(JSONObject object) {
        // A native feed is used when the config object says so. Otherwise, or when no config
        // object arrives, the standard feed view is used.
        if (object != null && object.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new VideoController.NativeAdListener() {
                    @Override
                    public <T> void onAdShow(T adInfo) {
                        // A native ad stops the auto countdown only in auto-claim mode, as the
                        // standard feed below does.
                        if (getConfig(NewcomerRewardActivity.this).isAutoGetVideo) {
                            setAdShown(NewcomerRewardActivity.this, true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A native ad that fails to load is hidden so it leaves no empty space.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }
                });
                nativeFeedAdView.observeMainImage();
            }
        } else {
            FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            if (feedAdView != null) {
                if (rewardInfo.isAutoGetVideo) {// 自动领取时，广告展示后停止倒计时
                    feedAdView.setListener(new VideoController.FeedAdListener() {
                        @Override
                        public void onAdShow() {
                            setAdShown(NewcomerRewardActivity.this, true);
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.observeMainImage();
            }
        }
        // With a direct reward no video is played, so the result feed is loaded in advance here,
        // or the fullscreen or reward video page is opened when the rule hides the feed.
        if (rewardInfo.isNpVideoUnset()) {
            if (!CheckInManager.getInstance().getAdRule().hideNewcomerFeed) {
                ServiceManager.getConfigPlugin().loadConfig(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), ecpm -> showAwardFeed(ecpm));
            } else {
                if (rewardInfo.isNpVideoTypeTwo()) {
                    ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getVideoPlugin().preloadVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }

    private void showAwardFeed(String ecpm) {
        if (!"b".equals(ecpm) && ServiceManager.getUserPlugin().isLoggedIn()) {
            ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "np_award_feed");
        }
    }

    @Override
    public int getLayoutId() {
        // The default source gets the v1 layout, and the same check later picks CheckinActivity
        // over RewardResultActivity as the result page.
        return CheckInManager.getInstance().isDefaultSource() ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void fetchRewardResult(boolean completed, float displayNum, String nominalUnit) {
        // The check-in feed opens whether or not the video was completed.
        ServiceManager.getConfigPlugin().requestConfig(object -> showCheckinFeed(object));
        if (completed) {
            // Only a completed video or a direct reward reaches this request. onFinish closes the
            // dialog on success and on failure alike.
            HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), "Home/DoFirst").send(new RequestPlugin.RequestCallback<JSONObject>() {
                @Override
                public void onError(String msg) {
                    // On failure the session is released with false, so the newcomer dialog is
                    // scheduled again along with the next check-in.
                    releaseSession(NewcomerRewardActivity.this, false);
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Intent intent;
                    boolean defaultSource = CheckInManager.getInstance().isDefaultSource();
                    if (defaultSource) {
                        intent = new Intent(activityRef.get(), CheckinActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), RewardResultActivity.class);
                    }
                    // The coin text is always formatted with one decimal, e.g. 300 is sent as
                    // "300.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", displayNum)).putExtra("unit", nominalUnit);
                    startActivity(intent);
                    // The completion event uses the coin count the server returned, and reads
                    // first_time through QfqPreferencesUtil rather than from the firstTime field
                    // set from MMKV.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", jsonObject.optInt("coin"))
                            .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onFinish(boolean isSucceed) {
                    finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        } else {
            // Skipping the video gives no reward. The session is released, which schedules the
            // newcomer dialog again, and the page closes.
            releaseSession(NewcomerRewardActivity.this, false);
            finish();
        }
    }

    private void showCheckinFeed(JSONObject object) {
        if (object != null && object.optBoolean("isNativefeed")) {
            ServiceManager.getVideoPlugin().stopVideo(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * These static helpers let the anonymous listeners read and write this activity's state
     * through an explicit reference.
     */
    private static boolean setAdShown(NewcomerRewardActivity activity, boolean showOk) {
        activity.adShown = showOk;
        return showOk;
    }

    private static void releaseSession(NewcomerRewardActivity activity, boolean showDialog1) {
        activity.cleanupSession(showDialog1);
    }

    private static CheckinConfig getConfig(NewcomerRewardActivity activity) {
        return activity.rewardInfo;
    }

    private void onCloseButtonClick() {
        // Pending ticks, the close-button reveal and any delayed video load are cancelled before
        // the close interstitial is shown.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getRewardAdPlugin().onAdLoaded(new AdDialogBuilder(activityRef.get()).setPrimaryText("np_close_newinteraction"), showDialog -> {
            closeDialog(showDialog);
        });
    }

    private void showCloseButton() {
        // This is only posted when isNpCloseBtn is set, which is also the only case where
        // closeButton is assigned.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void closeDialog(boolean showDialog) {
        // The dialog callback's value is ignored, so cleanupSession always gets false and the
        // newcomer dialog is always scheduled again on close.
        cleanupSession(false);
        finish();
    }

    private void cleanupSession(boolean showDialog) {
        if (!showDialog) {
            // With false the newcomer dialog is scheduled again. The next check-in is scheduled in
            // every case.
            CheckInManager.getInstance().scheduleNewcomer();
        }
        CheckInManager.getInstance().scheduleNextCheckIn();
    }
}
