/*
 * Shows a guide screen once: initPage stores 1 under "show_video_ring_detail_guide", and after
 * that the static starters return true without launching it. Step 1's button asks an AB test
 * whether to show step 2. Step 2 may run a five-second countdown that pauses with the activity and
 * ends the guide with result code 1000. Back is swallowed, so the guide closes only through its
 * buttons, skip or the countdown. Skip and a disabled flag finish without setting a result.
 */
package app.dialer.guide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import showconfig.ShowConfigManager;

import app.plugin.ServiceManager;

import app.ApiClient;

import app.config.ShowFlags;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class DetailGuideActivity extends BaseActivity2 {

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left in the countdown. It survives onPause, so onResume can restart from where
     * it stopped, and it stays 0 until updateCountdownState starts a countdown.
     */
    private long remainingMillis = 0;

    private TextView tipsText;
    private TextView skipButton;
    private String tipText = "点击下方按钮，设为来电秀吧";

    /**
     * Returns true when the guide was already seen; otherwise it launches the guide for
     * requestCode with a fade transition and returns false.
     */
    public static boolean startGuideIfNeeded(Activity activity, int requestCode) {
        int result = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (result != 1) {
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    /**
     * Same check as startGuideIfNeeded, but the result goes to the fragment and no transition is
     * overridden.
     */
    public static boolean startGuideFromFragment(Fragment f, int requestCode) {
        int result = QfqPreferencesUtil.getInt(f.getContext(), "show_video_ring_detail_guide", 0);
        if (result != 1) {
            f.startActivityForResult(new Intent(f.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        }
        return true;
    }

    /**
     * Left empty, so back does nothing here; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * With ShowFlags.isEnabled off, the guide closes without result 1000.
     */
    private void checkAbTestAndShow() {
        if (ShowFlags.isEnabled) {
            // 检测是否显示步骤2
            ServiceManager.getConfigPlugin().fetchConfig(
                    "ABTEST_4_SHOW_DIALER_DETAIL_GUIDE",
                    result -> onAbTestResult(result)
            );
        } else {
            finish();
        }
    }

    private void onAbTestResult(String result) {
        // An empty result or "twoPages" shows step 2; any other non-empty value ends the guide at
        // once with result 1000.
        if (!TextUtils.isEmpty(result) && !"twoPages".equals(result)) {
            finishWithResult();
        } else {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            updateCountdownState();
        }
    }

    private void updateCountdownState() {
        // Only logged-in users whose config says shouldDelay get the countdown. Skip stays
        // invisible for them, so the countdown's onFinish closes the guide.
        if (ApiClient.getInstance().isLoggedIn()) {
            if (ShowConfigManager.getConfig().shouldDelay()) {
                remainingMillis = 5000;
                startCountdown();
                skipButton.setVisibility(View.INVISIBLE);
            } else {
                skipButton.setVisibility(View.VISIBLE);
            }
        } else {
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        // Ticks every second. With 4300 ms left, 4300/1000+1 gives 5, so the label reads "(5s)";
        // the +1 keeps it from showing 0s before finishing.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                tipsText.setText(tipText + "(" + (remainingMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };
        // A start failure is only logged; step 2 then stays without a countdown, and skip stays
        // hidden.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishWithResult() {
        // 1000 marks completion; skip and the disabled-flag path finish without it.
        setResult(1000);
        finish();
    }

    private void onSecondButtonClick() {
        finishWithResult();
    }

    private void onSkipClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the exit transition on every finish path.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        skipButton = (TextView) findViewById(R.id.tv_skip);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        // The guide is marked seen as soon as the page is initialised, so even an immediate skip
        // counts.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> checkAbTestAndShow());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSecondButtonClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkipClicked());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is dropped but remainingMillis is kept. If paused at 3200 ms, onResume starts
        // a fresh 3200 ms countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume remainingMillis is still 0, so nothing starts before step 2 asks for
        // it.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
