/*
 * Shows a seven-day check-in dialog whose content comes from the CheckinConfig values emitted by
 * UserCoinManager's navigation LiveData. Each accepted emission rebinds the day tiles, both
 * buttons, the countdown and an optional delayed auto check-in. The red-packet path throttles a
 * call that opens VideoRewardActivity, then plays a rewarded video two seconds later and calls
 * Home/Checkin with checkinType 1. The normal path calls Home/Checkin with checkinType 0 and shows
 * a reward dialog whose doubling action leads to a rewarded video and Charge/MultipleDo. One
 * Handler carries the broadcast loop, the auto check-in and the delayed video request, and
 * onDestroy clears it.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.ads.mediation.bridge.AdLauncher;
import app.home.AppResources;
import app.model.data.CheckinConfig;
import app.reward.ui.RewardResultDialog;
import app.reward.net.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ads.mediation.core.ui.widget.view.AdContainerView;

import app.util2.ThemeHelper;
import app.util2.CommonUtils;
import app.util2.TimeFormatter;
import app.util2.ScreenUtils2;
import app.util2.ToastUtils2;

import ads.callback.VideoPlayListener;
import ads.callback.AdConfig2;
import ads.callback.RewardDialogInfo;

import app.AbTestChecker;
import app.ApiClient;
import app.JsBridge;

import app.feed.UserCoinManager;
import app.feed.ApiHosts;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInDialogActivity extends AppCompatActivity {
    private AdContainerView adContainer;
    private LinearLayout parentLayout;
    /**
     * Static, so it is shared by every instance: set in onCreate, cleared in onDestroy, and read
     * by start2 to avoid opening a second dialog.
     */
    private static boolean isActive;
    /**
     * Copied from isDisplayRPBtn on every accepted emission; it decides whether the red-packet
     * button or the normal button acts as the main button.
     */
    private boolean isRpBtnEnabled;
    /**
     * Stays null until the first accepted emission; isCheckinAvailable and bindCheckinView check
     * for null, while reportStatistics, autoCheckIn and updateNormalButton expect it to be set.
     */
    private CheckinConfig checkinInfo;
    private TextView checkinInfoText;
    private TextView broadcastText;
    private ImageButton closeButton;
    private LottieAnimationView[] dayLottieViews;
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Held weakly and passed to the ad loaders and reward dialogs, which may call back after the
     * activity is gone.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Holds 2 to 5, redrawn each time the broadcast text refreshes.
     */
    private int randomDelaySeconds = 0;
    private Handler handler = new Handler();
    private Runnable randomTextRunnable;
    /**
     * When false, onCheckInInfoChanged skips the next emission and then sets this flag, so only
     * later emissions are rendered.
     */
    private boolean hasLatestData = false;
    private CountDownTimer countDownTimer;
    /**
     * Kept so a tap or a rebind can cancel the 5-second auto check-in before it fires.
     */
    private Runnable pendingAutoCheckIn;

    /**
     * Used to preload the video on normal check-in and to load the doubling video; feedScene is
     * the ad code passed to every reward dialog.
     */
    private final String rewardScene = "checkin_multiple_reward";//激励视频的广告位id
    private final String feedScene = "checkin_multiple_feed";//信息流的广告位id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, so it applies before the layout is
        // inflated.
        ThemeHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // 绑定 UI 控件
        bindViews();

        // 启动提示文字的随机刷新
        randomizeRedPacketText();
        isActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            // 外部是否已传入最新数据
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }
        // Without fresh data from the caller, launchPage is called, and the first possibly stale
        // emission is ignored by onCheckInInfoChanged.
        if (!hasLatestData) {
            UserCoinManager.getInstance().launchPage(null, 0);
        }
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        UserCoinManager.getInstance().getNavigationLiveData().observe(this, this::onCheckInInfoChanged);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to drop the exit animation, in line with
        // FLAG_ACTIVITY_NO_ANIMATION in start2.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable: the broadcast loop, the auto check-in
            // and the delayed video request, so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // Cleared last so start2 can open the dialog again.
        isActive = false;
    }

    /**
     * 显示数字信息
     */
    private TextView setDayCoinText(@IdRes int viewId, CharSequence coinValue) {
        TextView coinTextView = findViewById(viewId);
        coinTextView.setText(coinValue);
        return coinTextView;
    }

    // 打开签到弹窗，正在展示时不重复打开
    public static void start2(Activity activity, int requestCode) {
        // Returns quietly while a dialog is showing; isLatestData true means the very first
        // emission is rendered.
        if (isActive) return;
        Intent intent = new Intent(activity, CheckInDialogActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param targetView 需要执行缩放动画的View
     */
    public static void animScaleIn(View targetView) {
        // Pivots on the view centre and grows to 110%; with REVERSE and INFINITE it pulses
        // 1.0→1.1→1.0 once a second (500 ms each way).
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        //渐渐消失动画
        AlphaAnimation dis = new AlphaAnimation(1, 0.9f);
        dis.setDuration(500);
        dis.setRepeatCount(1);
        dis.setRepeatMode(Animation.REVERSE);
        dis.setRepeatCount(Animation.INFINITE);
        dis.setFillAfter(true);

        // true makes both animations share one interpolator so the scale and the fade stay in
        // step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(dis);
        // The set is built even for a null view but is only started on a real one.
        if (targetView != null) {
            targetView.startAnimation(animationSet);
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateNormalButton() {
        // When check-in is off, the button is hidden and no click handler is bound in this pass.
        if (!checkinInfo.isIscheckin()) {
            //不显示
            normalButton.setVisibility(View.GONE);
        } else {
            // With the red-packet button as the main button, this one is a plain text link shown
            // only while check-in is available; e.g. getCheckinFromGeneral 20 gives "普通签到(20金币)".
            if (isRpBtnEnabled) {
                if (isCheckinAvailable()) {
                    normalButton.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    // 普通签到按钮往下移动 2dp
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    lp.topMargin = ScreenUtils2.dp2px(this, 2);
                    normalButton.setLayoutParams(lp);
                } else {
                    normalButton.setVisibility(View.GONE);
                }
            } else {
                //控制普通按钮显示
                if (isCheckinAvailable()) {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
                } else {
                    normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
                }
                //将普通签到按钮往下移动
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                lp.topMargin = ScreenUtils2.dp2px(this, 18);
                normalButton.setLayoutParams(lp);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            // Rebound on every refresh; onNormalCheckIn decides whether a tap checks in or closes.
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckIn);
        }
    }

    /**
     * 更新签到信息
     */
    private void bindCheckinView() {
        if (null == checkinInfo) return;
        // 加载信息流广告
        AdLauncher.loadFeedAd(activityRef.get(), adContainer, "checkin_feed", null);
        // 关闭按钮是否展示
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        // 更新签到天数金币显示
        highlightDays(checkinInfo.getCheckinKeepDays());
        // 设置签到按钮显示状态
        setupRedPacketButton();
        // 更新签到剩余倒计时信息
        updateCountdown();
        // 根据数据展示普通签到按钮
        updateNormalButton();
        //自动红包签到
        if (checkinInfo.isIsautocheckin()) {
            // Cancelling the old runnable leaves at most one auto check-in pending, even when the
            // data rebinds several times.
            if (pendingAutoCheckIn != null) {
                handler.removeCallbacks(pendingAutoCheckIn);
            }
            pendingAutoCheckIn = () -> {
                autoCheckIn();
            };
            handler.postDelayed(pendingAutoCheckIn, 5000);
        }
        //统计：签到弹窗展示
        reportStatistics(0, "签到弹窗展示");
        // The feed is loaded for feedScene as well, in addition to "checkin_feed" above.
        CommonUtils.loadFeed(activityRef.get(), feedScene);
    }

    private void autoCheckIn() {
        // Only the countdown is tested here, not the remaining count; when it is non-zero only the
        // statistic is sent and nothing else happens.
        if (checkinInfo.getCheckinCountdown() == 0) {//代表可红包签到
            reportStatistics(0, "红包签到点击");
            scheduleCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * 设置签到按钮显示状态
     */
    private void setupRedPacketButton() {
        // When enabled, the button stays visible either way: red and pulsing when available, the
        // "more" background otherwise. The listener is attached even when it is hidden.
        if (isRpBtnEnabled) {
            if (isCheckinAvailable()) {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            } else {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        // 设置签到事件
        redPacketButton.setOnClickListener(v -> onRedPacketClick(v));
    }

    /**
     * Loads the same "checkin_feed" placement that bindCheckinView uses, for callers outside this
     * activity.
     */
    public static void showFeedAd(Activity activity) {
        CommonUtils.loadFeed(activity, "checkin_feed");
    }

    /**
     * 更新签到天数和状态
     */
    private void highlightDays(int days) {
        // fillCoinTexts runs before updateDayStates so the amounts are in place when the tiles
        // change state.
        if (null == checkinInfo) return;
        fillCoinTexts();
        updateDayStates(days);
    }

    private void fillCoinTexts() {
        // Runs only when the list has exactly seven entries; any other size leaves the layout's
        // texts as they are. List index n belongs to day n+1.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(AppResources.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(AppResources.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(AppResources.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(AppResources.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayCoinText(AppResources.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * 刷新签到天数以及状态
     */
    private void updateDayStates(int days) {
        // The current tile counts as claimed when no checks remain for today.
        boolean done = checkinInfo.getCheckinRemain() == 0;
        // Clamps to the seven tiles; zero or negative days loop zero times.
        int limit = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < limit; i++) {
            boolean isSeventhDay = i + 1 == 7;
            TextView tvStatus = dayStateViews[i];
            // Example: days 3 with remain 2 turns tiles 1–2 grey "已领取" and tile 3 green "可领2次"
            // with a looping animation; with remain 0 all three are grey.
            if ((i + 1) == days && !done) {
                tvStatus.setBackgroundResource(isSeventhDay ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                tvStatus.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lv = dayLottieViews[i];
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                lv.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 have their own grey backgrounds; the other days share tian_dark.
                dayBgViews[i].setBackgroundResource((i + 1) == 3 ? AppResources.drawable.five_gray :
                        (isSeventhDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark));
                tvStatus.setBackgroundResource(isSeventhDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                tvStatus.setText("已领取");
            }
        }
    }

    /**
     * 更新距离下次签到倒计时
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            // No checks left means "come back tomorrow" and no timer; otherwise a live countdown
            // starts.
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                // The old timer is cancelled so that repeated rebinds do not stack timers writing
                // the same text.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds: e.g. 90 becomes 90000 ms, ticking once a second.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The millis are cast to int and then divided by 1000 to get whole seconds
                        // for the formatter.
                        checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and rebinding makes isCheckinAvailable true when
                        // checks remain; this hides the text and posts the auto check-in again.
                        checkinInfo.setCheckinCountdown(0);
                        bindCheckinView();
                    }
                }.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前是否可以签到
     */
    public boolean isCheckinAvailable() {
        // All three conditions must hold: data present, countdown at zero, and at least one check
        // remaining.
        return null != checkinInfo && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * 随机刷新签到活动播报
     */
    private void randomizeRedPacketText() {
        Random random = new Random();
        // 生成随机字符串和红包金额
        String randomString = "";
        for (int i = 0; i < 6; i++) {
            // Six random lowercase letters.
            randomString += (char) (Math.random() * 26 + 'a');
        }
        // Always three digits, 100 to 998, which keeps the span offset below fixed.
        int randomNumber = random.nextInt(899) + 100;
        String coin = "1";
        // random2 is 0–99, checked against rising bounds: 0–15 gives "6", 16–23 "5.25", 24–32
        // "4.12", 33–41 "3.88", 42–61 "2.16", 62–70 "2.24", 71–80 "1.88", and 81–99 keep "1".
        int random2 = random.nextInt(100);
        if (random2 <= 15) {
            coin = "6";
        } else if (random2 <= 23.75) {
            coin = "5.25";
        } else if (random2 <= 32.5) {
            coin = "4.12";
        } else if (random2 <= 41.25) {
            coin = "3.88";
        } else if (random2 <= 61.25) {
            coin = "2.16";
        } else if (random2 <= 70.0) {
            coin = "2.24";
        } else if (random2 <= 80.0) {
            coin = "1.88";
        }
        String broastText = "趣友" + randomString + randomNumber + " 获得" + coin + "元红包";
        // 使用 SpannableStringBuilder 设置颜色
        SpannableStringBuilder spannableBroastText = new SpannableStringBuilder(broastText);
        // 设置金额的颜色
        spannableBroastText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14,
                14 + coin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableBroastText);
        // 随机生成下次刷新的秒数
        randomDelaySeconds = random.nextInt(4) + 2;

        // The previous post is removed first, so only one refresh loop runs; onDestroy stops it.
        if (null != randomTextRunnable) {
            handler.removeCallbacks(randomTextRunnable);
        }
        randomTextRunnable = () -> randomizeRedPacketText();
        handler.postDelayed(randomTextRunnable, randomDelaySeconds * 1000);
    }

    /**
     * 播放红包签到的激励视频
     */
    private void requestRewardVideo() {
        // Once the video is shown, the feed for feedScene loads; a granted reward leads to the
        // checkinType 1 call with the ad's codeId, and anything else closes the dialog.
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppName("checkin_RP_reward").setEnabled(false),
                new VideoPlayListener() {
                    @Override
                    public void onVideoShow() {
                        CommonUtils.loadFeed(activityRef.get(), feedScene);
                    }

                    @Override
                    public void onResponse(boolean shouldReward, String codeId) {
                        if (shouldReward) {
                            doDoubleCheckIn(codeId);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void doDoubleCheckIn(String codeId) {
        String codeidStr = "codeId:" + codeId;
        // 请求接口
        ApiRequest request = ApiRequest.createGet(ApiHosts.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        // The ad parameters are sent only when the video reported a code.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AbTestChecker.getAbCode(4));
        }
        request.request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject responseObject) {
                if (null != responseObject) {
                    // optInt yields 0 when "coin" is missing, and then the earned amount is left
                    // out of the statistic.
                    int coin = responseObject.optInt("coin");
                    //统计：签到成功
                    reportWindowStat(coin, "签到成功");
                    RewardResultDialog.startSimple(activityRef.get(), new RewardDialogInfo().setRewardCount(coin)
                            .setAdCode(feedScene).setCoinDesc(String.format("%d≈%.2f元",
                                    UserCoinManager.getInstance().getCoinBalance(),
                                    UserCoinManager.getInstance().getCashBalance()))
                            .setNoCache(true));
                } else {
                    ToastUtils2.show(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The activity finishes after any success callback, whether the dialog opened or
                // the toast showed.
                finish();
            }

            @Override
            public void onError2(String errorMsg) {
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "签到失败，请稍后再试";
                }
                ToastUtils2.show(getApplicationContext(), errorMsg);
                finish();
            }
        });
    }

    private void reportWindowStat(int goldEarned, String eventName) {
        reportStatistics(goldEarned, eventName);
    }

    private void reportStatistics(int goldEarned, String eventName) {
        // windows_type is "可签到" only when the countdown is zero; a zero amount and an empty event
        // name are left out of the event.
        QfqStatistics stat = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCoinManager.getInstance().getCoinBalance())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (goldEarned != 0) stat.params("checkin_goldearned_number", goldEarned);
        if (!QfqStringUtil.isStringEmpty(eventName)) stat.params("checkin_event", eventName);
        stat.send();
    }

    private void bindViews() {
        // 绑定所有控件
        broadcastText = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        // Array index i is day i+1; updateDayStates relies on this order for all three arrays.
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)};
        checkinInfoText = findViewById(AppResources.id.tv_check_in_info);
        checkinInfoText.setVisibility(View.GONE); // 初始化隐藏倒计时文本
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    private void scheduleCheckInPacket() {
        // The call passes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with a
        // 2000 ms window, which covers a tap and the auto check-in arriving close together.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckInPacket, 2000);
        // 隐藏父LinearLayout布局
        if (null != parentLayout) {
            // Hidden rather than removed, so the layout keeps its size while the video screens
            // show.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void onCheckInInfoChanged(CheckinConfig checkinConfig) {
        // The first emission is dropped only when the caller gave no fresh data; see onCreate.
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        if (null != checkinConfig) {
            checkinInfo = checkinConfig;
            // A closed check-in ends the dialog before anything is bound.
            if (!checkinInfo.isCheckinIsOpen()) {
                //签到关闭直接关闭
                finish();
                return;
            }
            // Must be set before bindCheckinView, because setupRedPacketButton and
            // updateNormalButton read it.
            isRpBtnEnabled = checkinInfo.isDisplayRPBtn();
            bindCheckinView();
        }
    }

    private void onCloseClick(View v) {
        // All pending work is dropped before closing, so no auto check-in or broadcast runs during
        // finish.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        reportStatistics(0, "关闭按钮点击");
        finish();
    }


    private String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    private void onRedPacketClick(View v) {
        // With check-in unavailable, the tap just closes the dialog.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (null != pendingAutoCheckIn) {
            // Cancels the pending auto check-in so the red-packet flow does not start a second
            // time.
            handler.removeCallbacks(pendingAutoCheckIn);
        }
        if (isCheckinAvailable()) {
            reportStatistics(0, "红包签到点击");
            scheduleCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onNormalCheckIn() {
        // Example: no red-packet button and a countdown above zero shows the "more" background,
        // and a tap only closes.
        if (!isRpBtnEnabled && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (null != pendingAutoCheckIn) {
            handler.removeCallbacks(pendingAutoCheckIn);
        }
        // Stores normal_red_package as true before the request is made.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportStatistics(0, "普通签到点击");
        // Preloads the rewardScene video so it is ready if the user picks doubling later.
        CommonUtils.loadVideoDefault(activityRef.get(), rewardScene);
        // 普通签到请求
        ApiRequest.createGet(ApiHosts.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 0)
                .request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // 奖励弹窗按钮回调，"double" 表示点击了翻倍
                    private void onDialogAction(String key, int coin, String action) {
                        // Only the "double" action keeps the activity open to play the video; any
                        // other action closes it.
                        if ("double".equals(action)) {
                            showRewardAd(key, rewardScene, feedScene);
                            reportWindowStat(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils2.show(getApplicationContext(),
                                TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        if (null != responseObject) {
                            int coin = responseObject.optInt("coin");
                            // The key read here is what Charge/MultipleDo later receives; the
                            // multiplier goes to the dialog.
                            JSONObject multipleObj = responseObject.optJSONObject("mutiple");
                            int multiple = multipleObj != null ? multipleObj.optInt("mutiple") : 0;
                            String key = multipleObj != null ? multipleObj.optString("key") : "";
                            reportWindowStat(coin, "签到成功");
                            RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coin)
                                    .setAdCode(feedScene).setCoinDesc(String.format("%d≈%.2f元",
                                            UserCoinManager.getInstance().getCoinBalance(),
                                            UserCoinManager.getInstance().getCashBalance()));
                            RewardDialogInfo doubleInfo = multipleObj == null ? info : info.setTopButtonText("奖励翻倍").setMultipleCount(multiple)
                                    .setTopButtonData("double").setVideo(true);
                            RewardResultDialog.start(activityRef.get(), doubleInfo.setNoCache(true),
                                    getSimpleClassName(), action -> onDialogAction(key, coin, action));
                            // Sets need_cache_checkin_feed to false in the default store.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (null != parentLayout) {
                                // The dialog layout is hidden while the reward dialog stays on
                                // top; the activity remains until that dialog reports an action.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.show(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }
                });
    }

    private void doCheckInPacket() {
        // Reads the LiveData's current value instead of checkinInfo, and returns without acting
        // when nothing has been emitted.
        CheckinConfig navigation = (CheckinConfig) UserCoinManager.getInstance().getNavigationLiveData().getValue();
        if (null == navigation) return;
        //点击红包背景弹出激励视频广告
        CommonUtils.loadVideoDefault(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(()->{
            requestRewardVideo();
        },2000);
        // 根据连续签到天数设置最高奖励描述
        int days = navigation.getCheckinKeepDays();
        String maxCoin = "最高1元";
        switch (days) {
            case 4:
               maxCoin = "最高5元";
                break;
            case 7:
                maxCoin = "最高15元";
                break;
            default:
                int coin = 0;
                if (navigation.getCheckinCoinList() != null && navigation.getCheckinCoinList().size() > days) {
                    coin = navigation.getCheckinCoinList().get(days);
                }
                if (coin > 0) {
                    maxCoin = String.format("最高%d金币", coin);
                }
                break;
        }
        // VideoRewardActivity opens right away with the text in "data", while the video request is
        // still pending.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxCoin);
        startActivity(intent);
    }

    private void showRewardAd(final String code, final String adUnit, final String feedId) {
        // A granted reward posts the doubling key; a skipped or failed video closes the dialog
        // without doubling.
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppName(adUnit).setEnabled(false),
                new VideoPlayListener() {
                    @Override
                    public void onVideoShow() {
                        CommonUtils.loadFeed(activityRef.get(), feedId);
                    }

                    @Override
                    public void onResponse(boolean shouldReward, String codeId) {
                        if (shouldReward) {
                            callMultipleReward(code, feedId);
                        } else {
                            finish();
                        }
                    }

                });
    }

    private void callMultipleReward(String code, String feedId) {
        // Passes straight through to requestMultipleReward with the same arguments.
        requestMultipleReward(code, feedId);
    }

    private void requestMultipleReward(final String code, final String feedId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key from the normal check-in response is sent as "code" in a JSON body; a put
            // failure is only logged, and the body is still posted.
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().post(ApiHosts.getV2ApiUrl(), "Charge/MultipleDo", jsonObject,
                new JsBridge.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String msg) {
                        // Every error path closes the dialog, so the user is never left facing a
                        // hidden layout.
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            finish();
                            return;
                        }
                        int status = response.optInt("status");
                        JSONObject modelObj = response.optJSONObject("model");
                        int coin = modelObj != null ? modelObj.optInt("coin") : 0;
                        // The reward dialog is shown only for status 0 with a model and a positive
                        // coin; any other result just closes.
                        if (status == 0 && modelObj != null && coin > 0) {
                            try {
                                JSONObject extObj = response.optJSONObject("ext");
                                // The balance text comes from the response's ext coin and cash; an
                                // exception while building it is logged, and the finally block
                                // still closes the activity.
                                RewardResultDialog.startSimple(activityRef.get(),
                                        new RewardDialogInfo().setTitle("获得奖励")
                                                .setRewardCount(coin)
                                                .setAdCode(feedId)
                                                .setCoinDesc(String.format("%d≈%.2f元", extObj.getInt("coin"), extObj.optDouble("cash")))
                                                .setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }
}
