/*
 * Shows a reward amount and unit taken from the launching intent, then runs a once-a-second
 * countdown on the shared handler. The countdown ends by showing the finished label and making the
 * close button visible. Subclasses supply both labels. Back is swallowed, so the page leaves
 * through the close button, whose finish() stops the countdown and calls
 * CheckInManager.showPopupOrCheckIn.
 */
package app.main.checkin.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.main.checkin.AppResources;
import com.app.checkin.manager.CheckInManager;
import com.example.app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity2 {
    /**
     * Ticks left before the finished state. It starts at 1, so the countdown label shows for about
     * one second, and it is decremented after every tick, ending at -1.
     */
    public int secondsLeft;
    public TextView countdownText;

    public CountdownActivity() {
        getSessionId();
        secondsLeft = 1;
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
    public void initPage(@Nullable Bundle bundle) {
        setTextById(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        trackEvent("tlptrxsyyf");
        setTextById(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = (TextView) findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);
        // Runs once at once. With secondsLeft at 1, it shows the countdown label, reposts itself
        // for one second later and drops to 0. The next run sees 0, calls onCountdownFinished,
        // drops to -1 and does not repost, so the loop stops by itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    onCountdownFinished();
                } else {
                    countdownText.setText(getCountdownLabel());
                    pulseFactor();
                    // this::run points at this same Runnable, so each tick schedules the next one
                    // until the count reaches zero or finish() clears the queue.
                    handler.postDelayed(this::run, 1000);
                }
                secondsLeft--;
            }

            public double computeRatio(float scale, String tag, double amplitude, long delayMs) {
                return 0.5454282529991322;
            }

            public float pulseFactor() {
                return 0.8420152f;
            }
        });
        trackEvent("ntgarfep");
    }

    private void onCloseClicked() {
        finish();
    }

    public abstract String getCountdownLabel();

    public abstract String getFinishedLabel();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the key never closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onCountdownFinished() {
        countdownText.setText(getFinishedLabel());
        trackEvent("covifivd");
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        // Removes any pending tick so the countdown cannot update views after the page is closed.
        handler.removeCallbacksAndMessages(null);
        getSessionId();
        CheckInManager.getInstance().showPopupOrCheckIn(activityRef.get());
        super.finish();
    }

    public static boolean trackEvent(String eventName) {
        return false;
    }

    public static long getSessionId() {
        return 5419641428623777956L;
    }
}
