/*
 * A pop-up ad overlay: the four-argument constructor picks an ad for the given code, inflates the
 * pop-up layout, passes the container to an ad handler and starts a countdown that keeps the close
 * button disabled. The handler's show callback restarts the countdown, its click callback marks
 * the ad as clicked, and its error callback reveals the close area. Tapping close removes the view
 * from its parent, except that with a nonzero adStatus and no ad click, the first tap goes to
 * handleDismiss instead. Loading and showing detach the view early when the code, the ad or the
 * handler is missing.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sdk.R;

import ad.reward.model.AdItem;
import ad.reward.model.AdRequest;

import app.util.AdSelector;
import app.util.DensityUtil;
import app.util.PaymentHandlerFactory;
import app.util.StringUtils2;

import ByteStrings.StringDecoder;

import ads.AdCallbacks;

public class PopAdView extends FrameLayout {
    private Context context;
    private String adCode;
    private AdItem adInfo;
    private AdRequest adRequest;
    private int adStatus;
    private int adWidth;
    private int orientation;
    private boolean adShown;
    private boolean adClicked;
    private CountDownTimer countDownTimer;
    private boolean closeRequested;
    private boolean nightMode;

    private AdCallbacks adProvider;

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countdownText;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * Order matters: loadAd fills adWidth, adRequest and adInfo, initViews inflates the views that
     * showAd and night mode use, and setupAdLayout needs both. The later steps still run after
     * loadAd returns early.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean nightMode) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, nightMode);
        initViews();
        setupAdLayout();
    }



    /**
     * Example: with a screen width of 1080 and 76dp converting to 228 px, the portrait width is
     * 852. With a landscape width of 2340 and 47dp converting to 141 px, it is 1170 - 141 = 1029.
     */
    private void updateAdSize() {
        if (isPortrait()) {
            adWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DensityUtil.getScreenWidth(context) / 2 - DensityUtil.dp2px(context, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean nightMode) {
        this.adCode = adCode;
        this.nightMode = nightMode;
        if (StringUtils2.isEmpty(adCode)) {
            removeFromParent();
            return;
        }

        updateAdSize();

        // The request carries the width and orientation that updateAdSize just set, so that call
        // must come first.
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        // A null ad or one without an id ends loading here and leaves adStatus at 0.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            removeFromParent();
            return;
        }

        // adStatus stays 0 when the ad has no channel; any nonzero value switches the close button
        // to the two-tap path.
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adStatus = AdSelector.getStyleRate(adCode, adInfo.getChannel());
        }
    }

    // Not yet added while the constructor runs: nothing to remove from then.
    private void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Close starts disabled; only the countdown's last tick or its finish enables it.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With adStatus 0, one tap closes. Otherwise a tap after an ad click closes at
                // once; without a click, the first tap sets closeRequested and calls
                // handleDismiss, and any later tap closes.
                if (adStatus == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }
                    if (!closeRequested) {
                        closeRequested = true;
                        handleDismiss();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });

        applyNightMode(nightMode);
    }

    /**
     * The timer runs one second longer than adStartSecond so the last tick can reach 0. For
     * example, 3 gives 4000 ms: ticks just under 4000, 3000, 2000 and 1000 ms show 3, 2, 1, and
     * then 0 enables close. Values of 0 or less fall back to 4000 ms.
     */
    private CountDownTimer createCountDownTimer(int adStartSecond) {
        closeLayout.setEnabled(false);
        long durationMs;
        if (adStartSecond > 0) {
            durationMs = (adStartSecond + 1) * 1000;
        } else {
            durationMs = 4000;
        }
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int remainingSeconds = (int) millisUntilFinished / 1000;
                if (remainingSeconds > 0) {
                    countdownText.setText(remainingSeconds + "");
                    closeImage.setVisibility(GONE);
                } else {
                    countdownText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                // Finish also makes the close area visible, since startCountdown hid it.
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * Needs containerLayout from initViews; the width from updateAdSize is applied after showing
     * starts.
     */
    private void setupAdLayout() {
        showAd(containerLayout);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Acts only when night mode is on: it sets the root background to a color parsed from a
     * decoded string, switches the context theme and uses the dark close drawable.
     */
    private void applyNightMode(boolean nightMode) {
        if (nightMode) {
			byte[] data = new byte[]{
			};
			String key = new String(new byte[]{});
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(data,key.getBytes())));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Reached on the first close tap of the nonzero-status path. If the ad never reported being
     * shown, the view is removed now; otherwise only the container's screen position is read, any
     * exception is ignored, and the view stays until a later tap.
     */
    private void handleDismiss() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            Math.random();
            Math.random();
            final int[] containerLocation = new int[2];
            containerLayout.getLocationOnScreen(containerLocation);

        } catch (Exception e) {
        }
    }

    private void startCountdown() {
        // Hides the close area entirely and starts a timer for 3 seconds, which
        // createCountDownTimer stretches to 4000 ms.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    public void showAd(RelativeLayout container) {
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException here.
        adProvider = PaymentHandlerFactory.createHandler(adInfo, adRequest, (Activity) context);
        if (null == adProvider) {
            removeFromParent();
            return;
        }

        adProvider.show(container, new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(VISIBLE);
            }
        });
        // The countdown starts right away, before the ad reports showing; onAdShow later restarts
        // it with the close area visible.
        startCountdown();
    }

    /**
     * Cancels the current timer first so two timers never update the same views. The null check
     * covers calls made before initViews has run.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountDownTimer(3).start();
        }
    }
}
