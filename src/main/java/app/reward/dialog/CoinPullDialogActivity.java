/*
 * Shows a full-screen coin reward popup that closes itself after a timeout. onCreate reads a
 * PopupInfo from the intent and closes at once when it is missing or unreadable. Otherwise it
 * binds the views, fills in the coin text, the balance and the icon, spins a circle image, and has
 * a LockedHandler post dismissDialog after the configured delay. Back presses are ignored, so
 * within this class only the timer or absent data ends it. onDestroy stops the spin and drops the
 * timer.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.reward.AppResources;
import app.ad.popup.PopupInfo;

import app.util.ImageLoader;
import app.util.StringUtils2;

import ads.loader.LockedHandler;

import ByteStrings.StringDecoder;

import ads.AdManager;

/**
 * 金币弹窗
 */
public class CoinPullDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private LockedHandler timer;

    /**
     * This is null until loadDialogData runs, and it stays null if the extra is absent or not a
     * PopupInfo. Everything after the check in onCreate relies on it being set.
     */
    private PopupInfo dialogData;

    /**
     * 禁止返回键
     */
    @Override
    public void onBackPressed() {
        // disable back pressed.
    }

    /**
     * The timer runnable uses this static entry point, which forwards to the private close so the
     * fade exit is applied.
     */
    public static void dismissDialog(CoinPullDialogActivity self) {
        self.closeWithAnimation();
    }

    private void closeWithAnimation() {
        finish();
        // This is called right after finish so the fade pair replaces the default exit transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        loadDialogData();

        if (dialogData != null) {
            initViews();
            populateDialog();

            // A configured time of zero or less falls back to 3 seconds, so time 5 gives a 5000 ms
            // delay and time 0 gives 3000 ms. adConfig must be non-null here.
            int timerSecond = dialogData.adConfig.time > 0 ? dialogData.adConfig.time : 3;
            timer = new LockedHandler();
            timer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CoinPullDialogActivity.dismissDialog(CoinPullDialogActivity.this);
                    }
            }, timerSecond * 1000L);

        } else {
            // With no data, the popup closes immediately without binding views or starting the
            // timer.
            closeWithAnimation();
        }
    }

    private void loadDialogData() {
        try {
            // Any exception, such as a failed cast, is swallowed and leaves dialogData null, which
            // onCreate treats as no data.
            dialogData = (PopupInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    private void initViews() {
        circleView = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIcon = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        if (StringUtils2.shouldShowVideoTip()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateDialog() {
        applyCoinTextStyle();

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Linear interpolation with infinite repeats gives a steady spin of one turn every 3.5
        // seconds until onDestroy clears it.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnimation);

        // The balance line prefers the supplied description, then the wallet coin count from
        // AdManager. It is hidden if neither is available or if accountInfo is absent.
        if (dialogData.accountInfo != null) {
            if (!StringUtils2.isBlank(dialogData.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogData.accountInfo.accountDesc);
            } else {
                if (AdManager.getUserInfo() != null && AdManager.getUserInfo().getWallet() != null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getUserInfo().getWallet().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        PopupInfo.Icon iconInfo = dialogData.icon;
        if (iconInfo != null) {
            if (!StringUtils2.isBlank(iconInfo.iconUrl)) {
                try {
                    ImageLoader.load(this, coinIcon, dialogData.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置金币文案的样式，使数字部分更大一点
     */
    private void applyCoinTextStyle() {
        // textInfo must be non-null. Example: preDesc "Got ", number "120" and unit " coins" give
        // "Got 120 coins". With a 30 px text size, the digits at indices 4 to 6 get 42 px spans
        // and indices 0 to 3 get a 24 px span.
        final String text = dialogData.textInfo.preDesc + dialogData.textInfo.number + dialogData.textInfo.unit;
        final SpannableStringBuilder spb = new SpannableStringBuilder(text);
        // Each digit gets its own span, so digits anywhere in the text are enlarged, not only
        // those in number.
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                spb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_MARK_MARK);
            }
        }

        if (!StringUtils2.isBlank(dialogData.textInfo.preDesc)) {
            spb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, dialogData.textInfo.preDesc.length(), Spannable.SPAN_MARK_MARK);

        }
        coinText.setText(spb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // circleView and timer stay null when onCreate closed early for missing data, which is why
        // both are checked.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (this.timer != null) {
            this.timer.removeCallbacks(null);
            this.timer = null;
        }
    }

}
