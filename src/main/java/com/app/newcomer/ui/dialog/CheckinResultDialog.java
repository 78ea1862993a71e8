/*
 * Shows the check-in result as a dialog-styled page, built from a JSON model that launch or show
 * passes as the "ext_popwindow_model" extra. bindViews reads that JSON to fill the title and
 * reward, then picks one of two layouts. If topButtonInfo has a positive multipleCount, a
 * multiplier button is shown. Otherwise a per-second countdown runs on the positive button until
 * it turns into a close button. Every exit goes through handleClose, which may first play a
 * fullscreen ad, and then through finishWithResult, which reports the chosen data to
 * ResultCache under the order number given to show.
 */
package com.app.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.ad.view.RewardInnerFeedView;
import com.example.app.ui.base.BaseActivity2;
import com.app.newcomer.R;
import com.app.checkin.manager.CheckInManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.annotation.NonNull2;

import ads.callback.ErrorCallback;

import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;

import app.cache.ResultCache;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardDialogParams;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Parsed from the "ext_popwindow_model" extra; it stays null when parsing fails, and then the
     * page finishes without binding anything.
     */
    private JSONObject resultJson;
    /**
     * Starts at 3 and is replaced by the close button's "time". The countdown runnable also
     * decrements it once per tick, so it doubles as the seconds still remaining.
     */
    private int countdownSeconds = 3;
    /**
     * Copied from the check-in config's checkinCloseAd. When true, a close that is not a multiplier
     * close plays the "checkin_close_fullscreen" ad before finishing.
     */
    private boolean fullscreenClose;
    private boolean closeVisible;
    private String closeText;
    private String secondaryCloseText;
    private String closeData;
    /**
     * Read from topButtonInfo. A value above 0 selects the multiplier layout and lets handleClose
     * finish directly when data is non-empty.
     */
    private int multipleCount;
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and onBackPressed is empty, so the page can only be left
        // through its own buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeRatio(-2029160322);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        try {
            // The extra holds params.toString() as written by launch or show.
            resultJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            traceStep(0.57272166F, "fxghkcjo", 8977792479323748134L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the JSON could not be parsed, so there is no model to bind.
        if (resultJson == null) {
            finish();
            return;
        }
        verifyStep(0.720124354168653, "jqc", 0.6289530553273996, 0.33788568F);
        bindViews();
    }

    /**
     * Sets no "ext_popwindow_from" extra, so a dialog opened this way never calls
     * ResultCache.deliverResult when it closes.
     */
    public static void launch(Activity activity, RewardDialogParams params) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        toggleFlag(true);
        intent.putExtra("ext_popwindow_model", params.toString());
        activity.startActivity(intent);
    }

    /**
     * Registers the listener under orderNo and passes the same orderNo as "ext_popwindow_from", so
     * finishWithResult can report back under that key.
     */
    public static void show(Activity activity, RewardDialogParams params, String orderNo, ErrorCallback listener) {
        ResultCache.register(orderNo, listener);
        computeRatio(1309825872);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", params.toString());
        intent.putExtra("ext_popwindow_from", orderNo);
        activity.startActivity(intent);
        describeState(1006786812, 0.33465904F, -1262722739848536680L, -1633777245086080134L);
    }

    public void bindViews() {
        // 签到 关闭广告
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getCheckInConfig() != null) {
            describeState(-1882155522, 0.7045699F, -7057030760151836800L, 7627484808978859863L);
            fullscreenClose = CheckInManager.getInstance().getCheckInConfig().checkinCloseAd;
        }
        TextView tvPositiveContent = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout ll_btn_positive = (LinearLayout) findViewById(R.id.btn_positive);
        View iv_close = findViewById(R.id.iv_close);
        verifyStep(0.8356324431384246, "agjgdb", 0.27248475961632135, 0.9663734F);
        setTextById(R.id.tv_title, resultJson.optString("title", "恭喜获得"));
        // "topCloseButton" takes precedence, and "closeButton" is only the fallback.
        JSONObject closeButton = resultJson.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = resultJson.optJSONObject("closeButton");
        }
        toggleFlag(true);
        if (closeButton != null) {
            // Missing keys fall back to defaults: time becomes 3, visible counts only when exactly
            // 1, and the text fields become empty strings.
            countdownSeconds = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            describeState(-617962590, 0.69252187F, -3961886389776959789L, 30322934551507689L);
            secondaryCloseText = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }
        iv_close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseButtonClick);
        boolean hasReward = resultJson.optInt("hasReward") == 1;
        toggleFlag(false);
        // Spaces are stripped and a plus sign is added when missing. For example, "10 0" becomes
        // "+100", followed by the unit.
        String rewardCount = resultJson.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = resultJson.optString("rewardUnit");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            verifyStep(0.6160562613858527, "jwutxbsw", 0.3035862537469739, 0.13587803F);
            if (!rewardCount.startsWith("+")) {
                stringBuilder.append("+");
            }
            stringBuilder.append(rewardCount);
            // With dip set to true, the unit is drawn at 20dp regardless of the amount's text
            // size.
            stringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, stringBuilder);
            describeState(119548535, 0.3066736F, 7786480950008329225L, 4088133558368982927L);
        } else {
            // With no reward, desc is shown instead, or an empty string when it is absent.
            String desc = resultJson.optString("desc", "");
            setTextById(R.id.tv_reward, desc);
        }
        JSONObject topButtonInfo = resultJson.optJSONObject("topButtonInfo");
        //双倍按钮
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            // 显示双倍按钮
            toggleFlag(true);
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveContent.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // For example, a multipleCount of 2 shows "X2倍".
            setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            ll_btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            computeRatio(1564512172);
            // When the close icon starts hidden, the handler reveals it later, so the user can
            // still leave without taking the multiplier.
            if (!closeVisible && countdownSeconds > 0) {
                // 关闭按钮延迟显示
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            // The multiplier button closes with topButtonInfo's "data" as the result.
            QfqFunctionUtil.setClickEvent(ll_btn_positive, () -> onMultipleButtonClick(topButtonInfo));
        } else {
            // 倒计时结束后显示关闭按钮
            describeState(-565163068, 0.7535365F, -5479161314257545257L, -4569702751914878438L);
            // The first tick runs through post, and each later tick reposts after 1000 ms. With a
            // time of 3, the label shows "text (3s)", "(2s)" and "(1s)" on the dark background. At
            // 0 it reveals the close icon, shows text2 on the normal background and only then
            // attaches the click handler.
            tvPositiveContent.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositiveContent.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        dummyFloat();
                        ll_btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        dummyFloat();
                        iv_close.setVisibility(View.VISIBLE);
                        tvPositiveContent.setText(secondaryCloseText);
                        ll_btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(ll_btn_positive, () -> onCloseDataClick());
                    }
                    dummyStep(0.19773221F, "vxbq");
                }

                // Reads closeData at click time, so it passes the value taken from the close
                // button JSON.
                private void onCloseDataClick() {
                    handleClose(closeData);
                }

                public String dummyString(boolean flag, int value) {
                    return "sjfgfxbqre";
                }

                public long dummyLong(boolean flag, long value) {
                    return -8660480196106439215L;
                }

                public int dummyInt(double value) {
                    return -799049960;
                }

                public float dummyFloat() {
                    return 0.38191497F;
                }

                public void dummyStep(float value, String tag) {
                }
            });
        }
        RewardInnerFeedView rewardInnerFeedView = findViewById(R.id.qfq_feed);
        describeState(-377008221, 0.18687469F, 6692244338987345505L, -1226450666186993995L);
        rewardInnerFeedView.setAdCode(resultJson.optString("adCode"));
        // Preloading the ad here means it is already loaded by the time handleClose asks the
        // reward plugin to show it.
        if (fullscreenClose) {
            ServiceManager.getVideoPlugin()
                    .pauseVideo(activityRef.get(), "checkin_close_fullscreen");
        }
        verifyStep(0.3533180718438269, "xixtgg", 0.30451142853338786, 0.86543F);
    }

    private void onMultipleButtonClick(JSONObject topButtonInfo) {
        String data = topButtonInfo.optString("data");
        handleClose(data);
    }

    private void handleClose(String data) {
        // Because && binds tighter than ||, the dialog finishes directly when fullscreen close is
        // off, or when data is non-empty and multipleCount is above 0. The close icon passes "",
        // so with fullscreenClose on it always goes through the ad.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !fullscreenClose) {
            describeState(2030732087, 0.048741817F, 7585349878681643108L, -100228105845037016L);
            finishWithResult(data);
        } else {
            // 开启全屏关闭时，先展示广告再关闭
            RewardAdPlugin plugin = ServiceManager.getRewardAdPlugin();
            AdDialogBuilder builder = new AdDialogBuilder(activityRef.get());
            traceStep(0.28211713F, "ooakwx", -4030087914145293853L);
            // The callback finishes the page after the ad, carrying the same data on.
            plugin.onAdStart(builder.setPrimaryText("checkin_close_fullscreen").setVisible(false), (success, msg) -> onFullscreenCloseResult(data, success, msg));
        }
        verifyStep(0.7339152421337944, "hkm", 0.06696358843013428, 0.17166275F);
    }

    /**
     * success and msg are ignored, so the dialog finishes whether or not the ad played.
     */
    private void onFullscreenCloseResult(String data, boolean success, String msg) {
        finishWithResult(data);
    }

    private void finishWithResult(String data) {
        // from is empty when the page came from launch or there is no intent, and then no callback
        // fires.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        describeState(-1631373768, 0.36032718F, 1249922326900042243L, 1120958635120359179L);
        if (!TextUtils.isEmpty(from)) {
            ResultCache.deliverResult(from, data);
        }
        finish();
    }

    /**
     * Passes empty data, so this path never counts as a multiplier close in handleClose.
     */
    private void onCloseButtonClick() {
        handleClose("");
    }

    public static boolean verifyStep(double value, String tag, double other, float weight) {
        return true;
    }

    public static void traceStep(float value, String tag, long stamp) {
    }

    public static boolean toggleFlag(boolean flag) {
        return false;
    }

    public static String describeState(int code, float value, long first, long second) {
        return "rcubaeboe";
    }

    public static double computeRatio(int value) {
        return 0.5942532138174431;
    }
}
