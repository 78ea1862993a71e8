/*
 * Shows the check-in reward result and lets the user either double the reward through an ad or
 * keep it and continue. `start` packs the reward count, multiplier and multiplier code into the
 * Intent, and initPage reads them back to fill in the amount, unit, total balance and multiplier
 * badge. When a multiplier exists, tapping the action button either shows a feed and submits the
 * doubling request straight away, or shows an ad dialog and submits only after a verified
 * playback. The doubling request posts the code to `Charge/MultipleDo`; on success it opens the
 * plain result page with the new amount, and otherwise it falls back to exiting without a reward.
 * Every path out of the page that gives no doubled reward calls exitWithoutReward, which schedules
 * the next check-in.
 */
package com.zenrobex.feature.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import com.zenrobex.feature.AppResources;
import com.app.checkin.manager.CheckInManager;
import com.zenrobex.widget.feed.FeedView;

import java.util.Locale;

import org.json.JSONObject;

import app.config2.CheckinConfig;

import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;

import app.util3.HttpRequest;
import app.util3.ToastUtil;

import app.reward2.AdDialogBuilder;

import app.video.VideoController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description:签到奖励结果页
 */
public class CheckinResultActivity2 extends BaseActivity2 {

    /**
     * Params
     */
    private static final String KEY_REWARD_COUNT = "rewardCount";
    /**
     * The extra keys written in `start` must match the ones read in initPage, or the page shows
     * zero and no multiplier.
     */
    private static final String KEY_MULTIPLE = "multiple";
    private static final String KEY_MULTIPLE_CODE = "multipleCode";

    /**
     * Variables
     */
    private CheckinConfig checkinInfo;

    /**
     * Starts the result page on top of the caller. `multipleCode` is later sent as the `code`
     * parameter of the doubling request.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity2.class);
        logCheckinEvent(true, "wrlw", false);
        intent.putExtra(KEY_REWARD_COUNT, rewardCount);
        intent.putExtra(KEY_MULTIPLE, multiple);
        intent.putExtra(KEY_MULTIPLE_CODE, multipleCode);
        activity.startActivity(intent);
    }

    /**
     * Overrides
     */
    @Override
    public void onBackPressed() {
        // 不允许直接返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, as in onBackPressed, so the only ways out are the page's
        // own buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without a check-in config the page can neither report statistics nor decide ad types, so
        // it closes at once.
        checkinInfo = CheckInManager.getInstance().getCheckInConfig();
        if (checkinInfo == null) {
            logCheckinEvent(false, "ivx", true);
            finish();
            return;
        }

        logRewardEvent(0.19802107322822093, "fpoxsm");

        boolean showNpVideo = checkinInfo.isCheckVideoUnset();
        boolean showFullscreen = checkinInfo.isCheckVideoTypeTwo();
        // The same tag is used for the automatic ad, the dialog's primary text and the video
        // plugin calls, so both ad paths report under one name.
        String tag = showFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        logRewardEvent(0.5664183660132963, "vlffh");

        // A missing count or multiplier defaults to 0, which shows "0 金币" and takes the plain
        // "keep" path. A missing code arrives as null.
        int rewardCount = getIntent().getIntExtra(KEY_REWARD_COUNT, 0);
        int multiple = getIntent().getIntExtra(KEY_MULTIPLE, 0);
        String multipleCode = getIntent().getStringExtra(KEY_MULTIPLE_CODE);

        // 显示标题
        setTextById(AppResources.id.tv_title, "获得奖励");

        // 显示奖励金币数或者金额
        String numberText, unitText;

        logClickEvent("tsvtdptiy", "ixtfh", false, 0.98493797F);

        // Counts above 10000 are shown as yuan at one decimal place: 25000 becomes "2.5" 元.
        // Exactly 10000 stays as "10000" 金币. The default locale may render the decimal separator
        // as a comma.
        if (rewardCount > 10000) {
            numberText = String.format(Locale.getDefault(), "%.1f",  rewardCount / 10000f);
            unitText = "元";
        } else {
            logCheckinEvent(true, "jmqruqvjq", true);

            numberText = String.format(Locale.getDefault(), "%d", rewardCount);
            unitText = "金币";
        }
        setTextById(AppResources.id.tv_money, numberText);

        logClickEvent("xjkt", "xrsqecmh", false, 0.8035599F);

        setTextById(AppResources.id.tv_unit, unitText);

        // 显示总收益
        setTextById(AppResources.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getLifecyclePlugin().getCount(),
                ServiceManager.getLifecyclePlugin().getProgress()));

        // 显示翻倍情况
        if (multiple > 0) {

            logCheckinEvent(true, "kcgxs", true);

            TextView tvMultiple = findViewById(AppResources.id.tv_multiple);
            // The badge shows the multiplier plus one, so `multiple` 1 is displayed as "x2倍".
            tvMultiple.setText(String.format("x%d倍",multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // On the non-NP path an ad starts as soon as the page opens: a fullscreen ad when the
            // config asks for one, otherwise a rewarded video.
            if (!showNpVideo) {
                if (showFullscreen) {
                    logViewEvent("trlyc", 1469698987);

                    // 全屏广告
                    ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), tag);
                } else {
                    // 全屏激励视频
                    ServiceManager.getVideoPlugin().preloadVideo(activityRef.get(), tag);
                }
            }
        }

        logClickEvent("mxcmtvp", "qrsnkc", true, 0.055981517F);

        // 显示动作按钮
        ImageView ivAction = findViewById(AppResources.id.btn_action);
        // The button image matches what a tap will do: double the reward when a multiplier exists,
        // otherwise keep the red packet.
        ivAction.setImageResource(multiple > 0 ?
                AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(ivAction, () -> {
            if (multiple > 0) {
                // 奖励翻倍, 显示广告
                if (showNpVideo) {
                    // 显示新信息流弹框

                    logRewardEvent(0.7547234929742571, "yhevny");

                    // On this path the doubling request is sent immediately, without waiting for
                    // any ad result. The feed is shown only when the ad rule does not disable it.
                    if (!CheckInManager.getInstance().getAdRule().checkinFeedDisabled)
                        ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_result_feed");
                    requestMultiple(multipleCode);
                } else {
                    // 全屏激励视频

                    logClickEvent("llgsgvq", "mhvuwod", true, 0.5579272F);

                    // 显示广告弹框
                    ServiceManager.getRewardAdPlugin().onAdPause(new AdDialogBuilder(activityRef.get())
                            .setCompleted(showFullscreen)
                            .setPrimaryText(tag), new VideoController.VideoAdListener() {
                        @Override
                        public void onResponse(boolean result, String valueType) {
                            // Only a verified playback submits the doubling request; a failed
                            // check just shows a toast and leaves the page open for another try.
                            if (result) {
                                rewardWeight(4845061852363421767L);
                                // 播放结束, 提交翻倍奖励任务
                                doSubmitMultiple(CheckinResultActivity2.this, multipleCode);
                            } else {
                                // 视频验证失败
                                ToastUtil.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String type) {
                            // 视频播放时显示
                            if (!CheckInManager.getInstance().getAdRule().checkinFeedDisabled) {
                                feedToken(false, true);
                                ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        // Returns a fixed value and ignores its argument.
                        public double rewardWeight(long seed) {
                            return 0.9778271483921873;
                        }

                        public double blendWeight(long seed, double first, double second, String label) {
                            return 0.8538275663463163;
                        }

                        public long feedToken(boolean first, boolean second) {
                            return -6847530451587415844L;
                        }
                    });
                }
                logCheckinEvent(true, "awrxspmnp", false);

                // 数据统计
                reportStatistics((int) rewardCount, "普通签到-翻倍奖励点击");

            } else {
                // 普通收下红包
                reportStatistics(0, "普通签到-继续赚钱");
                logRewardEvent(0.11776421163248185, "wtqg");

                // The next check-in must be scheduled before finish(). This branch gives no
                // doubled reward, so nothing else schedules it.
                exitWithoutReward();
                finish();
            }
        });

        logClickEvent("ljrk", "lorsfd", false, 0.95020103F);

        // 信息流
        FeedView feedView = findViewById(AppResources.id.qfq_feed);
        // The feed view is looked up without a null check, so the layout must contain `qfq_feed`.
        feedView.setSource("checkin_multiple_feed");

        // 关闭按钮
        ImageView ivClose = findViewById(AppResources.id.iv_close);
        // The close icon exits without the doubled reward. The delayed post at the end of initPage
        // makes it visible only after 1000 ms.
        QfqFunctionUtil.setClickEvent(ivClose, () -> {

            // 关闭窗口
            exitWithoutReward();
            finish();

            logRewardEvent(0.9937465870197776, "nruxgvpi");
        });

        logViewEvent("vgdynqsw", -1827994332);

        // 1秒内不允许点击关闭
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 数据上报
     */
    private void reportStatistics(int rewardCount, String param) {
        logClickEvent("cov", "ewspunmypx", false, 0.34575993F);

        // Collects the check-in count, the consecutive days, the current coin balance and whether
        // the window can check in, all under the "checkinWindows" event.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getLifecyclePlugin().getCount())
                .params("windows_type", checkinInfo.isAutoGetVideo ? "可签到" : "不可签到");

        logViewEvent("gqvb", -1933934517);

        // A zero reward count is left out of the report rather than sent as 0.
        if (rewardCount != 0)
            statistics.params("checkin_goldearned_number", rewardCount);
        // The event label is attached only when it is non-empty.
        if (!QfqStringUtil.isStringEmpty(param)) {

            logClickEvent("pkoclordk", "snvhflry", false, 0.3834285F);

            statistics.params("checkin_event", param);
        }
        statistics.send();
    }

    /**
     * Used by every exit that yields no doubled reward: the keep button, the close icon, request
     * errors and a zero-coin response.
     */
    private void exitWithoutReward() {
        // 此次弹框点击退出, 且未通过广告获得翻倍
        CheckInManager.getInstance().scheduleNextCheckIn();

        logRewardEvent(0.4728868026823623, "jcqc");
    }

    //////////////////////////////////////////////////////////////////////////////
    // Checkin
    //////////////////////////////////////////////////////////////////////////////

    /**
     * 翻倍奖励
     *
     * @param multipleCode 翻倍code
     */
    public static void doSubmitMultiple(CheckinResultActivity2 activity, String multipleCode) {
        // Lets the anonymous ad listener trigger the private request through an explicit activity
        // reference.
        activity.requestMultiple(multipleCode);
    }

    private void requestMultiple(String code) {
        logCheckinEvent(false, "obq", false);

        // The request targets the ad plugin's base URL, and the response is parsed as a
        // JSONObject, as getClazz declares.
        HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), "Charge/MultipleDo")
                .putParam("code", code)
                .send(new RequestPlugin.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // The error message is shown as a toast, and the page then falls back to
                        // the no-reward exit.
                        ToastUtil.showToast(msg);
                        exitActivity(CheckinResultActivity2.this);

                        traceCallback("gtop", 188351864, 0.21797663F, 0.0561288F);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        int reward = 0;
                        // A null body leaves the reward at 0, and optInt also yields 0 when `coin`
                        // is missing, so both cases take the failure branch.
                        if (jsonObject != null)
                            reward = jsonObject.optInt("coin");

                        traceCallback("dypu", -1435379309, 0.009626508F, 0.06180668F);

                        if (reward > 0) {
                            String numberText, unitText;
                            // Uses the same threshold as initPage: 15000 coins is shown as "1.5"
                            // 元, and 8000 as "8000" 金币.
                            if (reward > 10000) {
                                // 转换成金额
                                numberText = String.format(Locale.getDefault(), "%.1f", reward / 10000f);

                                traceCallback("sekmt", 299223576, 0.13796031F, 0.805312F);
                                unitText = "元";
                            } else {
                                numberText = String.format(Locale.getDefault(), "%d", reward);
                                unitText = "金币";
                            }

                            // 显示奖励结果
                            CheckinResultActivity.launchWithUnit(activityRef.get(),
                                    numberText, unitText);

                            describeResult(1925260669, 0.7527008F, 0.054724690535451925, -1700882696);
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            // 走兜底逻辑
                            exitActivity(CheckinResultActivity2.this);
                        }

                        describeResult(-1027770728, 0.6351208F, 0.5242882244087086, 193322502);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this page when the request plugin reports that it has finished,
                        // whatever the outcome.
                        finish();

                        traceCallback("wxuhsy", 1441719292, 0.10073125F, 0.3555594F);
                    }

                    public String describeResult(int code, float ratio, double amount, int extra) {
                        return "qexjyhjwv";
                    }

                    public void traceCallback(String label, int code, float first, float second) {}
                });


        logClickEvent("pfouog", "cwxtsujame", true, 0.41229767F);
    }

    /**
     * Exposes the private no-reward exit so the request callback can call it on a given instance.
     */
    public static void exitActivity(CheckinResultActivity2 activity) {
        activity.exitWithoutReward();
    }

    /**
     * Returns a fixed value and ignores all arguments; the other log helpers below behave the same
     * way.
     */
    public static long logCheckinEvent(boolean first, String label, boolean second) {
        return 7494447682099983682L;
    }

    public static String logRewardEvent(double value, String label) {
        return "rjokbiw";
    }

    public static String logClickEvent(String event, String label, boolean flag, float value) {
        return "stoxkgmd";
    }

    public static void logViewEvent(String label, int code) {}
}
