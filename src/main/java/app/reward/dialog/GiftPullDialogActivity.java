/*
 * Shows a full-screen gift popup built from a BannerInfo passed in the intent, and closes it after
 * a timeout. Without that data it closes at once. Otherwise it binds the views, sets the two text
 * lines, spins the circle image, loads the icon, and posts a timed self-dismissal through a
 * LockedHandler. Back presses are ignored, and onDestroy stops the spin and releases the timer.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.reward.AppResources;
import app.ad.popup.BannerInfo;

import app.util.ImageLoader;
import app.util.StringUtils2;

import ads.loader.LockedHandler;

import ByteStrings.StringDecoder;

/**
 * 红包弹窗
 */
public class GiftPullDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;
    private LockedHandler timer;

    /**
     * This stays null if the extra is missing or not a BannerInfo, which makes onCreate close the
     * popup at once.
     */
    private BannerInfo dialogData;

    /**
     * 禁止返回键
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    /**
     * This forwards to the private close so the timer runnable gets the fade exit.
     */
    public static void dismissDialog(GiftPullDialogActivity self) {
        self.closeWithAnimation();
    }

    private void closeWithAnimation() {
        finish();
        // This is placed after finish so the fade pair replaces the default exit transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        loadDialogData();

        if (dialogData != null) {
            initViews();
            populateViews();

            // A time of zero or less falls back to 3 seconds, so time 4 posts the dismissal after
            // 4000 ms. adConfig must be non-null here.
            int timerSecond = dialogData.adConfig.time > 0 ? dialogData.adConfig.time : 3;
            timer = new LockedHandler();
            timer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GiftPullDialogActivity.dismissDialog(GiftPullDialogActivity.this);
                    }
            }, timerSecond * 1000L);

        } else {
            closeWithAnimation();
        }
    }

    private void loadDialogData() {
        try {
            // A failed cast or any other exception is swallowed, leaving dialogData null.
            dialogData = (BannerInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    private void initViews() {
        circleView = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftIcon = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        // INVISIBLE keeps the tip's layout space even while it is hidden.
        if (StringUtils2.shouldShowVideoTip()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {
        titleText.setText(dialogData.text1);
        tipText.setText(dialogData.text2);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3500);
        // This gives an endless linear rotation at one turn every 3.5 seconds, which onDestroy
        // clears.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnimation);

        BannerInfo.Icon iconInfo = dialogData.icon;
        if (iconInfo != null) {
            if (!StringUtils2.isBlank(iconInfo.iconUrl)) {
                try {
                    ImageLoader.load(this, giftIcon, dialogData.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The views and the timer are still null if onCreate closed early, which is why both are
        // checked.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (this.timer != null) {
            this.timer.removeCallbacks(null);
            this.timer = null;
        }
    }

}
