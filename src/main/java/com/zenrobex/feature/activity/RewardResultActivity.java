/*
 * Shows the dialog that confirms a red packet has been paid out. It runs on top of a countdown
 * base class: the base supplies `secondsLeft` and asks this class for the running and finished
 * button labels. The close button does nothing until the countdown has ended, and then it closes
 * the page. If the ad rule allows it, a remote config value is fetched, and that value decides
 * whether the embedded feed view is refreshed.
 */
package com.zenrobex.feature.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.annotation.NonNull2;

import com.zenrobex.feature.AppResources;
import app.main.checkin.ui.activity.CountdownActivity;
import com.app.checkin.manager.CheckInManager;
import com.zenrobex.widget.feed.FeedView;

import app.plugin.ServiceManager;

import app.util3.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能描述：[领取红包后] 红包已发放弹框
 */
public class RewardResultActivity extends CountdownActivity {

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        // Taps on the action button go to onCloseClicked, which ignores them while the countdown
        // is still running.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), () -> onCloseClicked());

        sampleRatio(false, false, 4644066759724602710L);

        // The feed is skipped entirely when `rewardFeedDisabled` is set. Otherwise an integer read
        // from the app's meta-data is passed to loadConfig, and the returned string value is
        // handed to refreshFeed.
        if (!CheckInManager.getInstance().getAdRule().rewardFeedDisabled) {
            ServiceManager.getConfigPlugin().loadConfig(NumberFormatUtil.getMetaInt(activityRef.get(),
                    "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> refreshFeed(s));
        }

        buildTag(0.56973904F, -1958551957);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownLabel() {
        // The label is rebuilt from the inherited `secondsLeft`, so a value of 3 shows
        // "红包到账中(3s)".
        return String.format("红包到账中(%ds)", secondsLeft);
    }

    @Override
    public String getFinishedLabel() {
        return "收下红包";
    }

    @Override
    public void onCountdownFinished() {
        // The base class's own finish handling runs first; after that the countdown text view is
        // hidden, so only the finished label remains.
        super.onCountdownFinished();

        sampleRatio(false, true, -9077320063623561375L);

        // 隐藏倒计时标签
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    private void refreshFeed(String value) {
        // A config value of "b" leaves the feed untouched. Any other value, including null, falls
        // through and refreshes it.
        if ("b".equals(value))
            return;

        FeedView feedView = findViewById(AppResources.id.qfq_feed);
        sampleRatio(false, true, 7437846912049017828L);
        // This null check keeps a layout without the feed view from crashing here.
        if (feedView != null)
            feedView.refresh();
    }


    /**
     * 点击关闭
     */
    private void onCloseClicked() {

        // The page closes only once `secondsLeft` is negative; a value of 0 still blocks the tap.
        if (secondsLeft >= 0)
            return;
        sampleRatio(true, false, -3741637442619773576L);
        finish();
    }

    /**
     * Returns a fixed value and ignores all arguments.
     */
    public static double sampleRatio(boolean first, boolean second, long seed) {
        return 0.42253729400424533;
    }

    public static String buildTag(float ratio, int code) {
        return "wnjxtde";
    }

    public static String joinTags(String first, String second) {
        return "pweibch";
    }

}
