/*
 * Floating red packet that fills a circular progress ring round after round and pays out once the
 * round count reaches the target. Each time the progress animator finishes, currentRound goes up
 * by one. Below the target, a throttled award request follows, and its reply redraws the view,
 * which restarts the ring. At the target, the ring stops, a hand guide appears, an auto-click is
 * scheduled and a feed ad is shown. A click then opens the reward dialog. Nothing runs until
 * setData gives a positive total. Lifecycle callbacks and SpeedupResultEvent messages pause,
 * resume, reset or hide the view.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import redpacket.RedpacketRefreshAble;
import event.SpeedupResultEvent;

import app.plugin.ServiceManager;
import app.plugin.RequestPlugin;

import model.RingSettingListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util3.HttpRequest;
import app.util3.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 悬浮红包
 */
public class RoundRedpacketView extends LinearLayout {
    private LottieAnimationView handClickView;
    private TextView countView;
    private CircleProgressView progressBar;
    private LottieAnimationView redpacketView;
    private TextView tipView;
    private ValueAnimator progressAnimator;
    private Handler handler;
    /**
     * Target round count; zero until setData receives a positive total.
     */
    public int totalRounds;
    /**
     * Rounds completed; -1 (set in the constructor) means no data yet, which makes the next valid
     * setData reinitialise and keeps onResume from starting the ring.
     */
    public int currentRound;
    private Runnable autoClickTask;
    private boolean myClicked;
    /**
     * True for a user with no rewards whose skip flag is not yet stored in MMKV; setData then
     * starts them one round short of the target.
     */
    private boolean newcomerSkipRound;
    /**
     * Blocks a second dialog launch until a non-finished SpeedupResultEvent clears it.
     */
    private boolean rewardDialogShown;
    public final String firstSkipLastRoundKey = "round_redpacket_first_skip_last_round";

    /**
     * Starts true, so the ring only animates after an ON_RESUME from a bound lifecycle.
     */
    private boolean paused = true;

    private LifecycleObserver lifecycleObserver;
    private RedpacketRefreshAble refreshListener;
    /**
     * Consecutive award failures; reset to zero on any success.
     */
    private int errorCount;

    private boolean canClaimReward() {
        return currentRound >= totalRounds;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_round_redpacket, this);
        setVisibility(View.GONE);

        handler = new Handler(Looper.getMainLooper());
        // A user with no rewards who has never had the skip stored gets the newcomer shortcut; the
        // flag is written when the first SpeedupResultEvent arrives that is not finished.
        newcomerSkipRound = ServiceManager.getUserPlugin().getRewardCount() <= 0 &&
                !MMKV.defaultMMKV().decodeBool(firstSkipLastRoundKey);
        handClickView = findViewById(R.id.lav_hand_click);
        tipView = findViewById(R.id.tv_round_tip);
        countView = findViewById(R.id.tv_round_count);
        redpacketView = findViewById(R.id.lav_redpacket);
        redpacketView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                redpacketView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMaxProgress(100);
        // One cycle runs 0 to 100 against a max of 100; the 5000 ms duration is only a default
        // until the config callback replaces it.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(5000L);
        ServiceManager.getConfigPlugin().requestConfig(this::applyCircleInterval);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after cancel(), so this flag stops a cancelled or reset
            // cycle from counting as a completed round.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                currentRound++;
                if (canClaimReward()) {
                    updateUi();
                    // If nobody clicks within 10 s, performAutoClick claims the reward;
                    // stopAnimation and the click handler remove this pending task.
                    handler.postDelayed(autoClickTask, 10000L);
                    if (getContext() instanceof Activity) {
                        ServiceManager.getConfigPlugin().requestConfig(object -> {
                            if (object != null && object.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceManager.getVideoPlugin().stopVideo((Activity) getContext(), "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceManager.getVideoPlugin().showVideo((Activity) getContext(), "smallvideo_circlewindows_feed");
                            }
                        });
                    }
                } else {
                    // Throttled under one key for 5 s; the reply runs updateUi, which starts the
                    // next cycle, so the ring does not restart until the request answers.
                    QfqFunctionUtil.throttle("postReward", RoundRedpacketView.this::requestReward, 5000L);
                }
            }
        });

        setOnClickListener(this::onViewClicked);
        autoClickTask = this::performAutoClick;
        EventBus.getDefault().register(this);
    }

    private void applyCircleInterval(JSONObject object) {
        // A missing config and a missing or non-positive "circleInterval" both fall back to 5 s;
        // e.g. 8 gives an 8000 ms cycle.
        int interval = object != null ? object.optInt("circleInterval") : 5;
        if (interval <= 0) {
            interval = 5;
        }
        progressAnimator.setDuration(interval * 1000);
    }

    /**
     * 动画帧
     */
    private void onProgressUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        // The value is an int from 0 to 100, so many frames repeat it; skipping those avoids
        // redundant redraws.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    private void stopAnimation() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (handClickView.isAnimating()) {
            handClickView.cancelAnimation();
        }
        if (handler != null) {
            // A null token clears every pending message, including the scheduled auto-click.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 开始领取
     */
    private void onViewClicked(View v) {
        // An auto-click that fires while paused is dropped here, but myClicked stays true and
        // onResume clicks again.
        if (paused) {
            return;
        }
        if (!canClaimReward()) {
            ToastUtil.showToast(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            return;
        }

        // Throttled per view for 800 ms, so quick repeated taps open at most one dialog.
        QfqFunctionUtil.throttle(v, () -> {
            handler.removeCallbacks(autoClickTask);
            if (!RoundRedpacketRewardDialog.isShowing()) {
                if (!rewardDialogShown) {
                    rewardDialogShown = true;
                    Context context = getContext();
                    context.startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                            .putExtra("myClicked", myClicked)
                            .putExtra("newcomerSkipRound", newcomerSkipRound));
                    // Cleared only after a dialog launch, so the dialog is told whether this claim
                    // came from the auto-click.
                    myClicked = false;
                }
            }
        }, 800L);
    }

    /** 自动领取 */
    private void performAutoClick() {
        myClicked = true;
        performClick();
    }

    /**
     * 发起领取
     */
    private void requestReward() {
        // Award call with type 2; on success or on fewer than four failures the view is redrawn,
        // which restarts the ring.
        HttpRequest.getFrom(ServiceManager.getAdPlugin().getChannel(), "video/award-coin")
                .putParam("type", 2)
                .send(new RequestPlugin.RequestCallback<RingSettingListener>() {

                    @Override
                    public Class<RingSettingListener> getClazz() {
                        return RingSettingListener.class;
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        errorCount++;
                        // The fourth consecutive failure hides the view and asks the listener to
                        // refresh; earlier failures undo the round just counted, e.g. 4/5 goes
                        // back to 3/5 and the cycle repeats.
                        if (errorCount > 3) {
                            setData(-1, 0);
                            if (refreshListener != null) {
                                refreshListener.refresh();
                            }
                        } else {
                            currentRound--;
                            updateUi();
                        }
                    }

                    @Override
                    public void onSuccess(RingSettingListener response) {
                        errorCount = 0;
                        redpacketView.playAnimation();
                        // A null response is treated as "keep going"; only an explicit
                        // canContinue() of false hides the view.
                        if (response == null || response.canContinue()) {
                            updateUi();
                        } else {
                            setData(-1, 0);
                        }
                    }
                });
    }

    /**
     * 更新界面
     */
    private void updateUi() {
        countView.setText(String.format("%d/%d", currentRound, totalRounds));
        tipView.setVisibility(canClaimReward() ? View.VISIBLE : View.INVISIBLE);
        handClickView.setVisibility(canClaimReward() ? View.VISIBLE : View.INVISIBLE);
        // When claimable, the ring is left as it is and only the hand guide runs.
        if (canClaimReward()) {
            // 可以领取状态
            if (!handClickView.isAnimating()) {
                handClickView.playAnimation();
            }
        } else {
            if (handClickView.isAnimating()) {
                handClickView.cancelAnimation();
            }

            // Clearing the progress, then cancel before start, begins each round from zero;
            // cancel() does not count a round because of the cancelled flag.
            progressBar.setProgress(0);
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            if (!paused) {
                progressAnimator.start();
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
        stopAnimation();
        // Registration happens once in initView, so this is the only matching unregister.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setData(int current, int total) {
        // Invalid data hides the view and stores the negative current, so the next valid call
        // reinitialises.
        if (current < 0 || total <= 0) {
            stopAnimation();
            currentRound = current;
            setVisibility(View.GONE);
            return;
        }
        // With the same total and valid rounds, only visibility changes, so a repeated call does
        // not reset progress in flight.
        if (total != totalRounds || currentRound < 0) {
            stopAnimation();
            totalRounds = total;
            if (ServiceManager.getUserPlugin().getRewardCount() <= 0 && newcomerSkipRound && totalRounds > 1) {
                // Newcomer shortcut, e.g. total 5 starts at 4/5; with a total of 1 the shortcut is
                // dropped for good.
                currentRound = totalRounds - 1;
            } else {
                newcomerSkipRound = false;
                currentRound = current;
            }
            updateUi();
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * 引导用户点击状态做的稍微处理
     * @param current 当前
     * @param total 总数
     */
    public void setData4Guide(int current, int total) {
        // Static display only; currentRound, totalRounds and the animator stay as they were.
        countView.setText(String.format("%d/%d", current, total));
        tipView.setVisibility(View.VISIBLE);
        handClickView.setVisibility(View.INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(View.VISIBLE);
    }

    public void setRefreshListener(RedpacketRefreshAble listener) {
        refreshListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedpacketEvent(SpeedupResultEvent event) {
        if (event == null) {
            return;
        }
        // finished hides the view for good and asks the owner to reload; other events consume the
        // newcomer shortcut and allow a new dialog launch.
        if (event.finished) {
            setData(-1, 0);
            if (refreshListener != null) {
                refreshListener.refresh();
            }
        } else {
            if (newcomerSkipRound) {
                if (!MMKV.defaultMMKV().decodeBool(firstSkipLastRoundKey)) {
                    MMKV.defaultMMKV().encode(firstSkipLastRoundKey, true);
                }
            }
            newcomerSkipRound = false;
            rewardDialogShown = false;
            if (!event.enabled) {
                setData(-1, 0);
            } else {
                if (event.reset) {
                    // A reset restarts counting at 0/total; updateUi restarts the ring if not
                    // paused.
                    currentRound = 0;
                    updateUi();
                }
            }
        }
    }

    public RoundRedpacketView(Context context) {
        this(context, null);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initView so the view starts in the "no data" state.
        currentRound = -1;
        initView(context);
    }

    public void bindLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        if (lifecycleObserver != null) {
            // The previous observer is removed from the owner passed in before the new one is
            // added.
            owner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // 绑定生命周期 界面是否可见已经是否可领
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                paused = false;
                // No ring runs before setData has supplied rounds.
                if (currentRound >= 0) {
                    if (progressAnimator != null) {
                        // A ring paused by onPause continues where it stopped; otherwise it starts
                        // fresh only while below the target.
                        if (progressAnimator.isPaused()) {
                            // 从后台台回来
                            progressAnimator.resume();
                        } else if (!canClaimReward()) {
                            //第一次加载
                            progressAnimator.start();
                        }
                    }
                }
                // Replays an auto-click that the pause swallowed.
                if (myClicked) {
                    performClick();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                paused = true;
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    // pause() rather than cancel(), so the round in progress is kept for onResume.
                    progressAnimator.pause();
                }
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }
}
