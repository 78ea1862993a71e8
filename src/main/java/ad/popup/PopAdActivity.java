/*
 * Shows a half-screen interstitial ad over a full-screen backdrop that can be translucent, with a
 * close button that a countdown keeps disabled. onCreate reads the ad code and a theme flag from
 * the intent and sizes the slot for the current orientation. It then picks an ad through
 * AdSelector, builds the views and hands the container to a handler from PaymentHandlerFactory.
 * The handler's callbacks set containerReady and adClicked, which the close button's click handler
 * reads to decide whether a tap finishes the activity at once or first goes through tryCloseAd.
 */
package ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.vendor.sdk.R;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;

import app.util.AdSelector;
import util.CommonUtils;
import app.util.DensityUtil;
import app.util.PaymentHandlerFactory;

import ByteStrings.StringDecoder;

import ads.AdCallbacks;

/**
 * 整屏半透明的半屏插屏广告
 */
public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    /**
     * Pixel width of the ad slot; computeAdSize sets it before the request is built, and
     * setContainerWidth applies it to the layout.
     */
    private int adWidth;
    private boolean translucentTheme;
    private CountDownTimer countDownTimer;
    private ImageView closeIcon;
    private RelativeLayout closeLayout;
    private TextView countText;
    private String adCode;
    private AdRequest adConfig;
    private AdItem adInfo;
    private AdCallbacks popAd;
    /**
     * Becomes true only when the handler reports onAdShow; while it is false, tryCloseAd finishes
     * the activity immediately.
     */
    private boolean containerReady = false;
    /**
     * Set from AdSelector.getStyleRate only when the chosen ad has a channel; while it stays 0,
     * the first close tap finishes the activity.
     */
    private int adSourceCount = 0;
    private boolean adClicked = false;
    /**
     * Records the first close tap so that the next tap finishes the activity.
     */
    private boolean closeRequested;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the fade-in and fade-out animation pair to the opening of this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        // 获取屏幕方向
        isPortrait();

        // 初始化广告配置请求
        initAdConfig();

        // initAdConfig must run first, because it sets translucentTheme, which initViews applies,
        // and adWidth, adConfig and adInfo, which loadAd uses.
        initViews();

        loadAd();
    }

    /**
     * Shows the ad in the container first and then sets the container's width to adWidth.
     */
    private void loadAd() {
        //显示广告
        showAd(adContainer);

        //设置容器大小
        setContainerWidth();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Only the last tick or onFinish of a countdown enables the close area again.
        closeLayout.setEnabled(false);//默认不可点击
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
            public void onClick(View v) {
                // The checks run in order: no fill, then ad already clicked, then the two-tap
                // path, so after a click on the ad a single tap closes even though closeRequested
                // is still false.
                if (adSourceCount == 0) {//没有可填充的广告
                    //点击退出
                    finish();
                    return;
                }
                if (adClicked) {//用户已经点击过广告
                    //点击退出，立即关闭
                    finish();
                    return;
                }
                if (!closeRequested) {//第一次点击关闭
                    closeRequested = true;

                    //第一次点击关闭，请求关闭广告
                    tryCloseAd();
                } else {//第二次点击关闭，执行关闭广告
                    //完成activity的动作
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });

        //设置背景
        applyTranslucentTheme(translucentTheme);

    }

    /**
     * Finishes at once if the ad never reported showing; otherwise it only reads the container's
     * screen position into a two-element array, ignores any exception, and leaves the activity
     * open.
     */
    private void tryCloseAd() {
        if (!containerReady) {
            finish();
            return;
        }

        try {
            int[] intentLo = new int[2];
            adContainer.getLocationOnScreen(intentLo);

        } catch (Exception e) {
            return;
        }
    }

    /**
     * Uses the layout params from the inflated layout and changes only their width, so the height
     * stays as the layout defines it.
     */
    private void setContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * When the flag is true, it sets a colour decoded by StringDecoder on the root, switches to
     * the full translucent theme and gives the close area the black close image; when it is false,
     * nothing changes.
     */
    private void applyTranslucentTheme(boolean translucentTheme) {
        if (translucentTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Any orientation other than portrait, including landscape, counts as not portrait.
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        boolean isPort = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        return isPort;
    }

    private void initAdConfig() {
        Bundle extras = getIntent().getExtras();
        // Both intent keys come from StringDecoder; the ad code is read from the extras bundle,
        // and the theme flag defaults to false.
        adCode = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        translucentTheme = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (CommonUtils.isEmpty(adCode)) {
            //广告代码为空
            finish();
            return;
        }
        computeAdSize();

        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdSelector.getAd(adConfig.getAdCode(),0);

        if (null == adInfo || CommonUtils.isEmpty(adInfo.getAdId())) {
            finish();//关闭广告
            return;
        }

        if (!CommonUtils.isEmpty(adInfo.getChannel())) {
            adSourceCount = AdSelector.getStyleRate(adCode, adInfo.getChannel());
        }
    }

    /**
     * 计算广告位的大小
     */
    private void computeAdSize() {
        // In portrait the width is the screen width minus 76dp, e.g. 1080px minus 228px gives
        // 852px at 3px per dp; in landscape it is half the screen width minus 47dp, e.g. 2340/2 −
        // 141 = 1029px.
        if (isPortrait()) {
            adWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DensityUtil.getScreenWidth(this) / 2 - DensityUtil.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 展示关闭按钮和倒数读秒
     */
    public void showCloseButton() {
        // Cancels any running countdown first, so that two timers cannot both toggle the close
        // area.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);

        //读秒时间设定
        countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    public void showAd(RelativeLayout container) {
        // If the factory returns null, the activity finishes and no countdown starts.
        popAd = PaymentHandlerFactory.createHandler(adInfo, adConfig, this);
        if (null == popAd) {
            finish();
            return;
        }

        // onError only makes the close area visible; it stays disabled until the countdown ends.
        popAd.show(container, new AdCallbacks.AdEventListener() {
            @Override
            public void onError(int code, String message) {
                //显示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                containerReady = true;

                //展示关闭按钮和读秒，插屏
                showCloseButton();

            }

            @Override
            public void onAdClicked() {
                adClicked = true;

            }
        });

        //展示广告，并开始读秒
        startCountdown();
    }

    private CountDownTimer createCountdown(int numSeconds) {
        closeLayout.setEnabled(false);
        // The timer runs numSeconds + 1 seconds and falls back to 4 seconds when numSeconds is 0
        // or less; e.g. 3 gives 4000 ms with one tick per second.
        long milliseconds = 4 * 1000;
        if (numSeconds > 0) {
            milliseconds = (numSeconds + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 4000 ms, the ticks show 3, 2 and 1, and the last tick, below 1000 ms, gives
                // 0, which clears the text and enables the close area; this is why one second is
                // added.
                int secondsUntilFinished = (int) millisUntilFinished / 1000;
                if (secondsUntilFinished > 0) {
                    countText.setText("" + secondsUntilFinished);
                    closeIcon.setVisibility(View.GONE);

                } else {//倒计时已结束，启用关闭按钮
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * INVISIBLE keeps the close area's space in the layout; it shows again only through onError,
     * showCloseButton or the timer's onFinish.
     */
    private void startCountdown() {
        //设置读秒时间显示为不可见，隐藏可点击关闭按钮
        closeLayout.setVisibility(View.INVISIBLE);
        //读秒时间设定为3秒
        createCountdown(3).start();
    }

}
