/*
 * Shows the newcomer-reward dialog using the CheckinConfig held in UserCoinManager's navigation
 * live data, and returns the outcome to the caller as an activity result. The reward is shown in
 * coins, or in yuan when it is large. The action button pulses, and an optional countdown claims
 * the reward on its own when it reaches zero. A feed ad is loaded into the dialog, and either a
 * fullscreen or a rewarded video is preloaded. The back key is blocked, so the dialog closes only
 * through the action button, the countdown or the optional close button. Each showing and each
 * claim is reported to QfqStatistics.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import adcallback.FeedLoadListener;
import com.rewards.app.R;
import app.ads.mediation.bridge.AdLauncher;
import app.model.data.CheckinConfig;
import app.feed.UserCoinManager;
import app.util2.CommonUtils;
import app.util2.ThemeHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    private TextView actionView;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity. It carries only the countdown ticks, which onDestroy clears.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    private CheckinConfig rewardConfig;
    /**
     * True only on the first showing ever on this device, because onCreate writes false to
     * preferences straight after reading it.
     */
    private boolean firstShowDialog;

    private static final String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";

    /**
     * Always reports the configured first reward, not the converted count that is shown.
     */
    private void reportStatistics(int count, String action) {
        QfqStatistics.create("npWindows")
                .params("gold_number", count)
                .params("first_time", firstShowDialog)
                .params("np_event", action)
                .send();
    }

    public NewcomerRewardActivity() {
        this.handler = new Handler();
    }

    private void countdownTick(float count, String unit, int downCount) {
        startCountdown(count, unit, downCount - 1);
    }

    /**
     * Works as a recursive one-second countdown: countdownTick decrements and calls back in. For a
     * countdown of 3 the label reads (3s), (2s), (1s), and at 0 the reward is claimed
     * automatically. A countdown of 0 claims it at once, during onCreate.
     */
    private void startCountdown(float count, String unit, int downCount) {
        if (downCount == 0) {
            actionView.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
            return;
        }
        actionView.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", downCount));
        handler.postDelayed(() -> {
            countdownTick(count, unit, downCount);
        }, 1000);
    }

    private void onActionClick(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * The auto flag only chooses the statistics label. Both paths return RESULT_OK with count and
     * unit, and (0, 0) removes the exit transition.
     */
    private void finishWithReward(boolean auto, float count, String unit) {
        String action = auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        reportStatistics(rewardConfig.getFirstReward(), action);
        Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Also returns RESULT_OK, so the caller must check the reject extra rather than the result
     * code.
     */
    private void closeWithReject() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it takes effect before any view is
        // inflated.
        ThemeHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardConfig = UserCoinManager.getInstance().getNavigationLiveData().getValue();
        // With no config, the activity closes without setting a result.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        firstShowDialog = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true);
        if (firstShowDialog) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
        }
        reportStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        AdLauncher.loadFeedAd(this, adContainer, "np_feed", new FeedLoadListener() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });
        TextView contentView = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        float count = reward;
        String unit = "金币";
        // Rewards above 10000 coins are shown in yuan at 10000 coins per yuan: 25000 becomes
        // "2.5元", while exactly 10000 stays "10000金币". Locale.ENGLISH keeps a dot as the decimal
        // separator, and the unit is drawn at half size.
        if (reward > 10000) {
            unit = "元";
            count = reward / 10000.0f;
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            unit = "金币";
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) count))
                    .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(spannableStringBuilder);
        actionView = findViewById(R.id.tv_action);
        final float finalCount = count;
        final String finalUnit = unit;
        final View actionContainer = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionContainer, () -> onActionClick(finalCount, finalUnit));
        // Scales the button between 1.0 and 1.1 around its centre, every 500 ms, reversing
        // forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionContainer.startAnimation(scaleAnimation);
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(count, unit, rewardConfig.getCountdown());
        }
        final boolean isFullscreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // Loads the fullscreen or the rewarded video by placement name, and only when that ad is
        // not already loaded.
        if (isFullscreen && !CommonUtils.isFullscreenLoaded(this, "np_fullscreen")) {
            CommonUtils.loadFullscreen(this, "np_fullscreen");
        }
        if (!isFullscreen && !CommonUtils.isVideoLoaded(this, "np_reward")) {
            CommonUtils.loadVideoDefault(this, "np_reward");
        }
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeWithReject());
    }

    @Override
    public void onDestroy() {
        // Clears the pending countdown ticks so that none can claim the reward after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and onBackPressed is empty as well, so back never closes
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
