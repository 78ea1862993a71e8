/*
 * Shows the check-in reward result: the reward amount, the user's coin total and cash value, and a
 * short "红包到账中" countdown before the collect and close buttons work. When the countdown ends,
 * collecting plays a fullscreen video first if the check-in config asks for one, and then closes.
 * Finishing always has CheckInManager schedule the next check-in.
 */
package com.zenrobex.feature.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.pub.widget.feed.FeedAdView;
import sdk.pub.newcomer.AppResources;
import com.app.checkin.manager.CheckInManager;
import com.example.app.ui.base.BaseActivity2;

import app.plugin.ServiceManager;

import app.reward2.AdDialogBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {

    public static void launch(Activity activity, String rewardCount) {
        // The unit defaults to 金币.
        launchWithUnit(activity, rewardCount, "金币");
    }

    public static void launchWithUnit(Activity activity, String rewardCount, String rewardUnit) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    private int countdown;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String coin = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        boolean fullscreen = CheckInManager.getInstance().getCheckInConfig().checkinCloseAd;
        // The launch helpers never put a countdown extra, so the default of 1 applies: "(1s)"
        // shows for one second before the button becomes active.
        countdown = getIntent().getIntExtra("countdown", 1);
        setTextById(AppResources.id.tv_title, "获得奖励");
        setTextById(AppResources.id.tv_money, coin);
        setTextById(AppResources.id.tv_unit, unit);
        // The current coin total and its cash value, e.g. "12000≈1.20元".
        setTextById(AppResources.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getLifecyclePlugin().getCount(), ServiceManager.getLifecyclePlugin().getProgress()));
        ImageView actionButton = findViewById(AppResources.id.btn_action);
        // The collect action is attached only when the countdown ends, so if the count starts at
        // zero or below the button has no handler set here.
        if (countdown > 0) {
            TextView countdownText = findViewById(AppResources.id.tv_countdown);
            countdownText.setVisibility(View.VISIBLE);
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        countdownText.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        actionButton.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // When fullscreen is set, the page finishes only after the video callback
                        // returns, whether or not the video was completed.
                        QfqFunctionUtil.setClickEvent(actionButton, () -> {
                            if (fullscreen) {
                                ServiceManager.getRewardAdPlugin().onAdStart(new AdDialogBuilder(activityRef.get())
                                        .setPrimaryText("checkin_close_fullscreen").setVisible(false), (completed, ecpm) -> finish());
                            } else {
                                finish();
                            }
                        });
                        countdownText.setVisibility(View.GONE);
                        // The close icon appears only after the countdown, next to the activated
                        // button.
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Close acts like the collect button, so it also goes through the fullscreen video when
        // one is configured.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> actionButton.performClick());
        if (!CheckInManager.getInstance().getAdRule().hideResultFeed) {
            ((FeedAdView) findViewById(AppResources.id.qfq_feed)).loadFeed("checkin_result_feed");
        }
        if (fullscreen) {
            // When fullscreen is set, the fullscreen video page is opened as soon as the result
            // page starts.
            ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The next check-in is scheduled after every finish, including finishes that come from the
        // video callback.
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public void onBackPressed() {

    }
}
