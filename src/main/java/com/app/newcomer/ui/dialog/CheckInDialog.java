/*
 * Drives the daily check-in screen on top of CheckinActivity, using its shared checkinInfo,
 * handler, dayCount, refreshRunnable, paused and isFeedLoaded state. Once the base class calls
 * onFeedAdReady, it binds the red-packet and normal buttons, starts a rotating broadcast line and
 * styles both buttons from checkinInfo. The red-packet path plays a video ad and then calls
 * requestCheckin; the normal path calls checkinSilently. Results arrive in showRewardDialog, whose
 * doubling option leads through requestDouble to requestMultiple and the server. An auto-start
 * countdown can trigger either path, and a trigger that happens while paused is replayed from
 * onResume. Every exit goes through finish, which releases resources first.
 */
package com.app.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.checkin.ui.activity.CheckinActivity;
import com.zenrobex.feature.activity.RewardVideoActivity;
import com.sdk.newcomer.AppResources;
import com.app.checkin.manager.CheckInManager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.plugin.RequestPlugin;
import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;

import app.util3.HttpRequest;
import app.util3.ScreenUtil;
import app.util3.ToastUtil;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardDialogParams;

import app.video.VideoController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Check-in screen whose buttons, countdowns and day cells are all rebuilt from the inherited
 * checkinInfo; the static start method keeps a second copy from opening while isActive is set.
 */
public class CheckInDialog extends CheckinActivity {
    private Button normalButton;
    private ImageButton redPacketButton;
    /**
     * Pending broadcast callback, kept so that each new schedule can first remove the previous one
     * and only one chain stays on the handler.
     */
    private Runnable broadcastRunnable;
    /**
     * Seconds until the next broadcast line, set to 2 to 5 on each run.
     */
    private int broadcastDelay;

    @Override
    public void onFeedAdReady() {
        // Buttons must be bound before refreshViews, because both refresh methods dereference them
        // without a null check.
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        startRandomBroadcast();
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        final TextView textView = findViewById(AppResources.id.tv_check_in_info);
        // The info line shows either the "come back tomorrow" text when no attempts remain, or a
        // live countdown while checkinCountdown is positive, and stays hidden otherwise.
        if (checkinInfo.checkinCountdown > 0 || checkinInfo.checkinRemain <= 0) {
            textView.setVisibility(View.VISIBLE);
            if (checkinInfo.checkinRemain <= 0) {
                textView.setText("明日再来吧");
                return;
            }
            // Cancels any earlier timer so that repeated calls to initDayViews never leave two
            // timers writing to the same TextView.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The extra 300 ms keeps integer division from showing one second too few on the first
            // tick; for example, 60 seconds gives 60300 ms, and the first tick reads 60 instead of
            // 59.
            countDownTimer = new CountDownTimer(checkinInfo.checkinCountdown * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Zeroing the countdown before refreshViews lets the buttons be rebuilt as if
                    // the wait had ended.
                    checkinInfo.checkinCountdown = 0;
                    refreshViews();
                }
            }.start();
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Red first, then normal: both can arm the auto-start countdown, but the normal button only
     * does so when the red one is hidden, so at most one countdown chain shares refreshRunnable.
     */
    private void refreshViews() {
        refreshRedPacketButton();
        refreshNormalButton();
    }

    private void refreshRedPacketButton() {
        if (!checkinInfo.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        // In auto-video mode the red button gets the pulsing red image; otherwise it shows the
        // "more" image, and clicking it leads to handleCheckin finishing the screen.
        if (checkinInfo.isAutoGetVideo) {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkinInfo.isAutocheckin) {
                // Starts a poll of about five seconds: the first run drops dayCount from 5 to 4,
                // later runs at one-second steps reach 0, and the run at about 5 s calls
                // handleCheckin(true) unless an ad has already been shown.
                dayCount = 5;
                handler.post(refreshRunnable = () -> refreshTask());
            }
        } else {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketBtnClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void refreshTask() {
        // Once adShown is set, the next poll stops waiting and goes straight to
        // handleCheckin(true).
        if (dayCount > 0 && !adShown) {
            dayCount = dayCount - 1;
            handler.postDelayed(refreshRunnable, 1000);
        } else {
            handleCheckin(true);
        }
    }

    /**
     * countdown is true only for the automatic trigger. While paused, that trigger is only
     * recorded in isFeedLoaded so onResume can replay it, and a paused manual click is dropped.
     */
    private void handleCheckin(boolean countdown) {
        if (paused) {
            if (countdown) {
                isFeedLoaded = true;
            }
            return;
        }
        isFeedLoaded = false;
        // Removing the pending poll means a manual click also cancels the auto-start, so the
        // check-in cannot fire twice.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        if (checkinInfo.isAutoGetVideo) {
            sendCheckinStatistics(0, "红包签到点击");
            onStartCheckin();
        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onStartCheckin() {
        // Calls are routed through QfqFunctionUtil.throttle under a fixed key with a 2000
        // argument, so quick repeated triggers are gated before the ad flow starts.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckInPacket(), 2000);
    }

    private void doCheckInPacket() {
        // With no check-in video (checkVideoType -1) it checks in at once, with a null code.
        // Otherwise it opens a fullscreen or reward feed, asks for the video ad two seconds later
        // and immediately shows RewardVideoActivity with a reward label.
        if (checkinInfo.isCheckVideoUnset()) {
            ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_multiple_feed");
            requestCheckin(false, false, null);
        } else {
            boolean isFullscreen = checkinInfo.isCheckVideoTypeTwo();
            String adCode = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), adCode);
            } else {
                ServiceManager.getVideoPlugin().preloadVideo(activityRef.get(), adCode);
            }
            handler.postDelayed(() -> showVideoAd(isFullscreen, adCode), 2000);
            String reward = "最高";
            // Days 4 and 7 use fixed cash labels; any other day reads its coin value from the
            // 0-based checkinCoinList, so day 2 with checkinCoinList.get(1) = 300 gives
            // "最高300金币", and a value of 0 or less falls back to the one-yuan label.
            switch (currentDay()) {
                case 4:
                    reward += "5元";
                    break;
                case 7:
                    reward += "15元";
                    break;
                default:
                    int coin = checkinInfo.checkinCoinList.get(currentDay() - 1);
                    reward = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
            }
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", reward);
            startActivity(intent);
        }
    }

    private void showVideoAd(boolean isFull, String adCode) {
        RewardAdPlugin rewardAdPlugin = ServiceManager.getRewardAdPlugin();
        // The builder is passed with setVisible(false). A successful ad hands its vcode to
        // requestCheckin, and a failed or skipped ad closes the screen without checking in.
        rewardAdPlugin.onAdPause(new AdDialogBuilder(activityRef.get()).setCompleted(isFull).setPrimaryText(adCode).setVisible(false), new VideoController.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String vcode) {
                if (success) {
                    requestCheckin(false, false, vcode);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String vcode) {
                ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

    /**
     * Asks the server for the extra reward tied to vcode and shows the result with feed as the ad
     * code. An error, a null body or a coin value of 0 or less shows a toast and closes the
     * screen.
     */
    private void requestMultiple(String vcode, final String feed) {
        HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), "Charge/MultipleDo")
                .putParam("code", vcode).send(new RequestPlugin.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
                finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                int i = jsonObject != null ? jsonObject.optInt("coin") : 0;
                if (i <= 0) {
                    ToastUtil.showToast("奖励失败, 请稍后再试");
                    finish();
                    return;
                }

                String count;
                String unit;
                // Amounts above 10000 are shown in yuan with one decimal, so 25000 becomes "2.5"
                // 元; exactly 10000 or less stays in coins.
                if (i > 10000) {
                    count = String.format(Locale.getDefault(), "%.1f", i / 10000f);
                    unit = "元";
                } else {
                    count = String.format(Locale.getDefault(), "%d", i);
                    unit = "金币";
                }
                CheckinResultDialog.show(activityRef.get(), new RewardDialogParams().setTitle("获得奖励").setRewardCount(count).setRewardUnit(unit).setAdCode(feed).setText1("奖励到账中").setText2("收下奖励").setCountdownSeconds(1).setNoCache(true), getActivityName(),
                        arg -> onRewardClosed(arg));
            }

            private void onRewardClosed(String clickType) {
                finish();
            }
        });
    }

    /**
     * vcode is the key from the first reward response and is the value sent to MultipleDo, even
     * after the doubling ad returns its own code.
     */
    private void requestDouble(final String vcode) {
        if (checkinInfo.isCheckVideoUnset()) {
            ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_multiple_feed");
            requestMultiple(vcode, "checkin_multiple_feed");
        } else {
            boolean isFull = checkinInfo.isCheckVideoTypeTwo();
            String adCode = isFull ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getRewardAdPlugin().onAdPause(new AdDialogBuilder(activityRef.get()).setCompleted(isFull).setPrimaryText(adCode), new VideoController.VideoAdListener() {

                @Override
                public void onVideoShow(String code) {
                    ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean success, String code) {
                    if (success) {
                        requestMultiple(vcode, "checkin_multiple_feed");
                    } else {
                        ToastUtil.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    private void onRedPacketBtnClick() {
        handleCheckin(false);
    }

    private void refreshNormalButton() {
        // The normal button is hidden when check-in is disabled, or when the red button is shown
        // outside auto-video mode, because that red button already acts as the exit.
        if (!checkinInfo.checkinIsOpen || checkinInfo.isDisplayRPBtn && !checkinInfo.isAutoGetVideo) {
            normalButton.setVisibility(View.GONE);
        } else {
            // Next to a visible red button, the normal button becomes a plain text link with no
            // background, showing the coin amount when it is positive.
            if (checkinInfo.isDisplayRPBtn) {
                normalButton.setBackground(null);
                int coinAmount = checkinInfo.checkinFromGeneral;
                if (coinAmount > 0) {
                    normalButton.setText(String.format("普通签到(%d金币)", coinAmount));
                } else {
                    normalButton.setText("普通签到");
                }
            } else {
                normalButton.setText(null);
                if (!checkinInfo.isAutoGetVideo) {
                    normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (checkinInfo.isAutocheckin) {
                        dayCount = 5;
                        // Only this branch arms a countdown for the normal button; it runs the
                        // same five-second poll as the red button but ends in
                        // onCheckinClick(true).
                        handler.post(refreshRunnable = () -> refreshTask2());
                    }
                }
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // A 2 dp gap keeps the text link close under the red button, while a standalone image
            // button gets 18 dp.
            lp.topMargin = ScreenUtil.dpToPx(this, checkinInfo.isDisplayRPBtn ? 2.0F : 18.0F);
            normalButton.setLayoutParams(lp);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalBtnClick());
        }
    }

    private void onNormalBtnClick() {
        onCheckinClick(false);
    }

    private void refreshTask2() {
        if (dayCount > 0 && !adShown) {
            dayCount = dayCount - 1;
            handler.postDelayed(refreshRunnable, 1000);
        } else {
            onCheckinClick(true);
        }
    }

    private void onCheckinClick(boolean autoCountdown) {
        // Uses the same pause rule as handleCheckin: a paused auto trigger is recorded for
        // onResume, and a paused manual click is ignored.
        if (paused) {
            if (autoCountdown) {
                isFeedLoaded = true;
            }
            return;
        }
        isFeedLoaded = false;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        if (checkinInfo.isAutoGetVideo) {
            // When the ad rule has feedEnabled off, the result-dialog feed is opened ahead of time
            // here, before checkinSilently.
            if (!CheckInManager.getInstance().getAdRule().feedEnabled) {
                ServiceManager.getVideoPlugin().showVideo(activityRef.get(), "checkin_result_feed");
            }
            // The statistics label tells an automatic timeout apart from a real tap.
            String from = autoCountdown ? "普通签到超时点击" : "普通签到点击";
            sendCheckinStatistics(0, from);
            checkinSilently();
        } else {
            finish();
        }
    }

    // Shows a random winner line and reschedules itself every 2 to 5 seconds.
    private void startRandomBroadcast() {
        Random random = new Random();
        String letters = "";
        for (int i = 0; i < 6; i++) {
            // Six lowercase letters, each from Math.random scaled to 0 to 25 and offset from 'a'.
            char letter = (char) (Math.random() * 26 + 'a');
            letters += letter;
        }
        // nextInt(899) gives 0 to 898, so the number is always three digits, from 100 to 998,
        // which the fixed span offset below depends on.
        int number = random.nextInt(899) + 100;
        String coin;
        // result is an int from 0 to 99, so the fractional limits act as whole numbers: "6" for 0
        // to 15 (16%), "5.25" for 16 to 23 (8%), "2.16" for 42 to 61 (20%), and "1" for 81 to 99
        // (19%).
        int result = random.nextInt(100);
        if (result <= 15) {
            coin = "6";
        } else if (result <= 23.75) {
            coin = "5.25";
        } else if (result <= 32.5) {
            coin = "4.12";
        } else if (result <= 41.25) {
            coin = "3.88";
        } else if (result <= 61.25) {
            coin = "2.16";
        } else if (result <= 70.0) {
            coin = "2.24";
        } else if (result <= 80.0) {
            coin = "1.88";
        } else {
            coin = "1";
        }
        String name = "趣友" + letters + number + " 获得" + coin + "元红包";
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        // Index 14 is where coin starts: 2 prefix characters, 6 letters, 3 digits and the 3
        // characters of " 获得"; only the amount gets coloured.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + coin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(AppResources.id.broastTv, style);
        broadcastDelay = random.nextInt(4) + 2;
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        handler.postDelayed(broadcastRunnable = () -> startRandomBroadcast(), broadcastDelay * 1000);
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Pulses the view between full size and 110% around its centre every 500 ms, reversing
        // forever while the alpha dips to 0.9 in step.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.90f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        // Passing true makes both animations share one interpolator, so the scale and the alpha
        // stay in sync.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Any running pulse is cleared first, so repeated refreshViews calls restart one clean
        // animation.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    private void onDoubleResult(String key, int coins, String clickType) {
        // Only the "double" click type continues to the doubling flow; every other close path ends
        // the screen.
        if ("double".equals(clickType)) {
            requestDouble(key);
            sendCheckinStatistics(coins, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    @Override
    public void showRewardDialog(boolean isMultiple, JSONObject jsonObject) {
        // INVISIBLE rather than GONE hides the check-in panel behind the result dialog while
        // keeping its layout space.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = jsonObject.optInt("coin");
        if (isMultiple) {
            // The response object and field are both read under the name "mutiple"; when the
            // object is missing, the key is empty and the multiple is 0.
            JSONObject obj = jsonObject.optJSONObject("mutiple");
            String key = obj != null ? obj.optString("key") : "";
            int multiple = obj != null ? obj.optInt("mutiple") : 0;
            CheckinResultDialog.show(activityRef.get(), new RewardDialogParams().setTitle("获得奖励").setRewardCountInt(coin).setAdCode("checkin_result_feed").setMultipleText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setCountdownSeconds(1).setMultipleCount(multiple).setClickType("double").setUseTopClose(true).setNoCache(true), getActivityName(), arg -> {
                onDoubleResult(key, coin, arg);
            });
        } else {
            CheckinResultDialog.show(activityRef.get(), new RewardDialogParams().setTitle("获得奖励").setRewardCountInt(coin).setAdCode("checkin_multiple_feed").setText1("奖励到账中").setText2("收下奖励").setCountdownSeconds(1).setNoCache(true), getActivityName(), arg -> {
                onDismiss(arg);
            });
        }
    }

    private void onDismiss(String s) {
        finish();
    }

    @Override
    public void finish() {
        // All exit paths (ad failures, request errors, dialog closes) go through here, so
        // resources are released before the activity ends.
        releaseResources();
        super.finish();
    }

    /**
     * 1-based day of the seven-day round that today stands for: the day after the kept streak
     * while a check-in remains, else the day just claimed. For example, 2 kept days with one
     * check-in left give 3, and 3 kept days with none left give 3.
     */
    private int currentDay() {
        int kept = checkinInfo.checkinKeepDays;
        return checkinInfo.checkinRemain > 0 ? kept % 7 + 1 : (kept + 6) % 7 + 1;
    }

    @Override
    public void fillDayView(int dayIndex, int coin) {
        // dayIndex is 1-based, so day 1 maps to dayViews[0].
        View dayView = dayViews[dayIndex - 1];
        boolean r = dayIndex == 7;
        TextView title = dayView.findViewById(AppResources.id.tv_day_title);
        ImageView bgMark = dayView.findViewById(AppResources.id.iv_day_bg);
        // Days 3 and 7 have no coin text; their reward is shown only by their special background
        // images.
        if (dayIndex != 3 && dayIndex != 7) {
            TextView tv = dayView.findViewById(AppResources.id.tv_day_coin);
            tv.setText(String.valueOf(coin));
        }
        // There are three states. The current day with attempts left shows green, an attempts
        // counter and a looping Lottie. Later days show orange with their day number. Earlier
        // days, and the current day once checkinRemain reaches 0, show grey as claimed.
        if (dayIndex == currentDay() && checkinInfo.checkinRemain > 0) {
            int res = r ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green;
            title.setBackgroundResource(res);
            title.setText("可领" + checkinInfo.checkinRemain + "次");
            LottieAnimationView av = dayView.findViewById(AppResources.id.lv_day);
            // The isAnimating check keeps repeated fills from restarting the Lottie animation
            // mid-loop.
            if (!av.isAnimating()) {
                av.setVisibility(View.VISIBLE);
                av.playAnimation();
                av.setRepeatCount(-1);
            }
            res = r ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : dayIndex == 3 ?
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            bgMark.setImageResource(res);
        } else if (dayIndex > currentDay()) {
            title.setText(String.format("第%d天", dayIndex));
            int res = r ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big :
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange;
            title.setBackgroundResource(res);
            res = dayIndex == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    dayIndex == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            bgMark.setImageResource(res);
        } else {
            title.setText("已领取");
            int res = r ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big :
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray;
            title.setBackgroundResource(res);
            res = dayIndex == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                    dayIndex == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                            AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
            bgMark.setImageResource(res);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This replays an auto trigger that was deferred because the screen was paused, sending it
        // down the path that matches the visible buttons.
        if (!paused && isFeedLoaded) {
            String message = "checkin onresue isDisplayRPBtn:" + checkinInfo.isDisplayRPBtn;
            if (checkinInfo.isDisplayRPBtn) {
                handleCheckin(true);
            } else {
                onCheckinClick(true);
            }
        }
    }

    public static void start(Activity activity, boolean isLatestData) {
        // While an instance is active, the call returns without starting another.
        if (isActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    // Intentionally a no-op for this screen.
    public void initExtra() {}
}
