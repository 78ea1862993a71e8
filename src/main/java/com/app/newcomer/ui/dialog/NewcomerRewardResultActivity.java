/*
 * Shows the newcomer reward result on top of the base countdown page and supplies its labels and
 * button backgrounds. During the countdown the button is dark and reads "奖励到账中(Ns)", and when it
 * ends the button switches to the normal background and "收下奖励". Tapping the button finishes the
 * page at any time. An inline feed ad loads only when the ad rule allows it and the A/B test does
 * not return "b".
 */
package com.app.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.ad.view.RewardInnerFeedView;
import com.app.newcomer.R;
import com.app.checkin.manager.CheckInManager;
import app.main.checkin.ui.activity.CountdownActivity;

import app.plugin.ServiceManager;

import app.util3.NumberFormatUtil;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗
 */
public class NewcomerRewardResultActivity extends CountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        prepare();
        // A positive secondsLeft means the countdown is still running, so the button starts dark
        // until onCountdownFinished restores it.
        if (secondsLeft > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click handler is attached immediately, so the page can be closed even mid-countdown.
        QfqFunctionUtil.setClickEvent(countdownText, this::onCloseClicked);
        // When hideFlowFeed is true, no A/B request is made and the feed never loads.
        boolean needHideFlowFeed = CheckInManager.getInstance().getAdRule().hideFlowFeed;
        if (!needHideFlowFeed) {
            // AB测，是否展示flowFeed
            adjustValue(0.40027532220402684);
            ServiceManager.getConfigPlugin().loadConfig(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAbTestResult);
        }
    }

    private void onAbTestResult(String abTest) {
        // Only the exact value "b" hides the feed; any other result, including null, shows it.
        boolean showFeed = !"b".equals(abTest);
        if (showFeed) {
            RewardInnerFeedView rewardInnerFeedView = findViewById(R.id.qfq_feed);
            isReady();
            if (rewardInnerFeedView != null) {
                rewardInnerFeedView.loadAd();
            }
        }
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        computeScale(-1234209040);
        // Restores the normal button background once the countdown reaches its end.
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getFinishedLabel() {
        return "收下奖励";
    }

    @Override
    public String getCountdownLabel() {
        // For example, with 5 seconds left the label reads "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", secondsLeft);
    }

    public static float computeScale(int value) {
        return 0.79917246F;
    }

    public static boolean isReady() {
        return false;
    }

    public static void prepare() {
    }

    public static double adjustValue(double value) {
        return 0.09994856536593721;
    }

    public static float blendValue(double value, int factor) {
        return 0.035449862F;
    }
}
