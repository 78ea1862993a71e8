/*
 * Shows a reward result screen built from a JSON model passed in the launching intent, and reports
 * the user's choice back through ResultCache. start registers a callback under a source key and
 * passes that key in the intent; startSimple passes no key, so closing then delivers nothing.
 * initData parses the model, and bindViews fills the title, reward text, close icon and positive
 * button, then loads a feed ad. Back is blocked, so the screen ends only through the close icon or
 * the positive button, and both go through reportAndFinish.
 */
package app.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.AppResources;
import app.base.activity.BaseActivity2;
import ads.nativefeed.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.ResultCache;

import ads.callback.ErrorCallback;
import ads.callback.RewardDialogInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {

    private JSONObject config;
    private String data;
    private String text;
    private String text2;
    /**
     * Seconds before the close icon or the positive button becomes usable; 3 unless the
     * close-button JSON gives another time.
     */
    private int time = 3;
    /**
     * Whether the close icon shows at once; true only when the close-button JSON has visible equal
     * to 1.
     */
    private boolean visible;

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any parse failure leaves config null, and the check below then finishes the activity
        // without binding views.
        try {
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (config == null) {
            finish();
        } else {
            bindViews();
        }
    }

    private void bindViews() {
        final TextView tvPositiveText = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout llPositiveBtn = findViewById(AppResources.id.btn_positive);
        final View ivClose = findViewById(AppResources.id.iv_close);

        findAndSetText(AppResources.id.tv_title, config.optString("title", "恭喜获得"));

        JSONObject closeButton = config.optJSONObject("topCloseButton");
        // topCloseButton wins over closeButton; if neither exists, the fields keep their defaults:
        // 3 seconds, hidden icon, and null texts and data.
        if (closeButton == null) closeButton = config.optJSONObject("closeButton");
        if (closeButton != null) {
            time = closeButton.optInt("time", 3);
            visible = 1 == closeButton.optInt("visible");
            text = closeButton.optString("text");
            text2 = closeButton.optString("text2");
            data = closeButton.optString("data");
        }

        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        boolean hasReward = config.optInt("hasReward") == 1;
        // Spaces are stripped, so a rewardCount of " 50 " becomes "50" and is shown as "+50"; a
        // value that already starts with + keeps a single sign.
        final String count = config.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String unit = config.optString("rewardUnit");
            SpannableStringBuilder content = new SpannableStringBuilder();
            if (!count.startsWith("+")) content.append("+");
            content.append(count);
            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, and the 20dp size span covers just the appended
            // unit.
            content.append(unit, new AbsoluteSizeSpan(20, true), 18);
            findAndSetText(AppResources.id.tv_reward, content);
        } else {
            findAndSetText(AppResources.id.tv_reward, config.optString("desc", ""));

        }

        JSONObject topButtonInfo = config.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multi = topButtonInfo.optInt("multipleCount");
            findViewById(AppResources.id.iv_video).setVisibility(1 == topButtonInfo.optInt("isVideo") ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // Multiplier text is X followed by multipleCount, e.g. 2 gives X2倍; a missing value
            // gives 0.
            findAndSetText(AppResources.id.tv_multi, String.format("X%d倍", multi)).setVisibility(View.VISIBLE);
            llPositiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // When the icon starts hidden it appears after time seconds; if time is 0 or less it
            // stays hidden and the positive button is the only exit.
            if (!visible && time > 0) {
                // time is given in seconds
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), time * 1000L);
            }
            QfqFunctionUtil.setClickEvent(llPositiveBtn, () -> closeWithData(topButtonInfo));
        } else {
            // Countdown: each run shows text with the remaining seconds and re-posts itself one
            // second later, so with time 3 the label reads (3s), (2s), (1s), then switches to
            // text2 and reveals the close icon. The positive button gets its click handler only at
            // zero, so taps before that do nothing.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (time > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", text, time));
                        llPositiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        time--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(text2);
                        llPositiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(llPositiveBtn, () -> reportAndFinish(data));
                    }
                }
            });
        }

        FeedAdView adView = findViewById(AppResources.id.view_feed);
        // The second argument is true unless noCache is a nonzero number.
        adView.loadAdWithOptions(config.optString("adCode"), config.optInt("noCache", 0) == 0);
    }

    private void onCloseClick() {
        // Closing delivers an empty string, unlike the positive button, which delivers the data
        // from its own JSON.
        reportAndFinish("");
    }

    private void closeWithData(JSONObject jsonObject) {
        reportAndFinish(jsonObject.optString("data"));
    }

    private void reportAndFinish(String data) {
        // The result goes only to launches made through start, which put the source key;
        // startSimple leaves it out, so nothing is delivered.
        String fromId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromId)) {
            ResultCache.deliverResult(fromId, data);
        }
        finish();
    }

    /**
     * Left empty so that, together with onKeyDown, back cannot close the screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity context, RewardDialogInfo info, String from,ErrorCallback callback) {
        // The callback is registered before launch so the key is already in ResultCache when the
        // screen reports back.
        ResultCache.register(from,callback);
        Intent intent = new Intent(context, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", from);
        context.startActivity(intent);
    }

    public static void startSimple(Activity context, RewardDialogInfo info) {
        Intent intent = new Intent(context, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        context.startActivity(intent);
    }
}
