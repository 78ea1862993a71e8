/*
 * Shows a check-in red packet screen whose headline amount comes from the shared CheckinConfig in
 * UserCoinManager. Opening the packet, by a tap or automatically after 1.5 s, plays a rewarded
 * video. A successful video submits the check-in with the ad code id, and the returned coin count
 * is shown in a full-screen reward popup. A failed video, or the end of the request, closes the
 * screen. The single Handler holds the pending auto-open, and every path that opens the video or
 * destroys the activity clears it first.
 */
package app.checkin;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.mediation.bridge.AdLauncher;
import app.home.AppResources;
import app.model.data.CheckinConfig;
import app.reward.net.ApiRequest;

import org.json.JSONObject;

import app.util2.ThemeHelper;
import app.util2.CommonUtils;
import app.util2.ToastUtils2;

import ads.callback.VideoPlayListener;
import ads.callback.AdConfig2;
import ads.callback.RewardDialogInfo;

import app.AbTestChecker;

import app.feed.UserCoinManager;
import app.feed.ApiHosts;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Set true in onCreate; within this class it is cleared only when the rewarded video responds,
     * not when the screen closes for missing config.
     */
    public static boolean isRunning;

    /**
     * Created in the constructor, so it runs on the thread that builds the activity; it carries
     * only the delayed auto-open.
     */
    private Handler handler;

    public CheckinPacketActivity() {
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isRunning = true;
        // Without a config there is no amount to show, so the screen closes at once.
        CheckinConfig config = (CheckinConfig) UserCoinManager.getInstance().getNavigationLiveData().getValue();
        if (config == null) {
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int keepDays = config.getCheckinKeepDays();
        // End of the enlarged amount that follows the two-character prefix
        int spanEnd = 3;

        // The label lets the catch leave the block early with spanEnd still at 3.
        amount:
        {
            if (keepDays == 4) {
                builder.append("最高5元");
            } else if (keepDays == 7) {
                builder.append("最高15元");
                spanEnd = 4;
            } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                int length;
                try {
                    String coinText = ((Integer) config.getCheckinCoinList().get(keepDays)).toString();
                    builder.append("最高" + coinText + "金币");
                    length = coinText.length();
                } catch (Exception e) {
                    builder.append("最高1元");
                    break amount;
                }
                spanEnd = length + 2;
            } else {
                builder.append("最高1元");
            }
        }
        // The span starts after the two-character prefix. Example: "最高15元" gives 2 to 4, enlarging
        // "15".
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_content)).setText(builder);
        findViewById(AppResources.id.iv_open).setOnClickListener(view -> onOpenClick(view));
        // The packet opens by itself after 1.5 s unless a tap or destroy clears this callback
        // first.
        this.handler.postDelayed(() -> throttleOpen(), 1500L);
        // The video is preloaded so opening the packet can play it without waiting.
        if (!CommonUtils.isVideoLoaded(this, "checkin_RP_reward")) {
            CommonUtils.loadVideoDefault(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onOpenClick(View view) {
        throttleOpen();
    }

    private void throttleOpen() {
        // The throttle is keyed on the open button, so a tap and the auto-open falling within 2 s
        // start only one video.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> showRewardVideo(), 2000L);
    }

    private void showRewardVideo() {
        // Drops the pending auto-open so it cannot start a second video.
        this.handler.removeCallbacksAndMessages(null);
        AdLauncher.loadRewardedVideo(this, new AdConfig2().setAppName("checkin_RP_reward").setEnabled(false), new VideoPlayListener() {
            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    CheckinPacketActivity.this.submitCheckin(codeId);
                } else {
                    CheckinPacketActivity.this.finish();
                }

                // Cleared on both outcomes, after the submit or finish call has been made.
                CheckinPacketActivity.isRunning = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad that the reward popup later shows under the same code.
                if (!CommonUtils.isFeedLoaded(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    CommonUtils.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }

            }
        });
    }

    private void submitCheckin(String adCodeId) {
        String codeIdMessage = "codeId:" + adCodeId;

        ApiRequest request = ApiRequest.createGet(ApiHosts.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        // Ad parameters are sent only when the video returned a code id; otherwise the check-in
        // goes out with checkinType alone.
        if (!TextUtils.isEmpty(adCodeId)) {
            request.addParam("adcode", adCodeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AbTestChecker.getTadcCode(4));
        }

        request.request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // optInt yields 0 when "coin" is absent, and reportWindow then leaves out the
                    // coin parameter.
                    int coin = result.optInt("coin");
                    reportWindow(coin, "签到成功");
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCoinManager.getInstance().getCoinBalance(),
                                    UserCoinManager.getInstance().getCashBalance()))
                            .setCloseButtonVisible(true)
                            .setNoCache(true);
                    AdLauncher.loadPopWindowFull(CheckinPacketActivity.this, "", rewardDialogInfo, null);
                } else {
                    ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError2(String msg) {
                ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // Closes the screen whatever the success flag, after the popup or toast has been
                // requested.
                CheckinPacketActivity.this.finish();
            }
        });
    }

    private void reportWindow(int coinNumber, String event) {
        QfqStatistics report = QfqStatistics.create("checkinWindows");
        // Zero coins and empty events are left out of the report rather than sent as values.
        if (coinNumber != 0) {
            report.params("checkin_goldearned_number", coinNumber);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            report.params("checkin_event", event);
        }
        report.send();
    }
    @Override
    public void finish() {
        super.finish();
        // Every close path here goes through this override, so the screen always leaves without a
        // transition animation.
        overridePendingTransition(0, 0);
    }
}
