/*
 * Shows a reward popup built from an AdPopupInfo passed in the launching Intent, with a styled
 * title, an ad and a close button gated by a countdown. onCreate fixes the order: the layout is
 * set, parseIntent loads popupInfo, subclasses bind views in initViews, and bindData then calls
 * initTitleAndAd to style the title and load the ad into adContainer. The ad callbacks drive the
 * close button: onAdShow hides it and starts a timer that enables it, and onReward can reveal it
 * early. Clicks on the open and close views pass their configured data to handleClickData.
 */
package app.reward.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.AppResources;
import ad.reward.model.AdRequest;
import app.ad.popup.AdPopupInfo;
import app.sdk.core.ad.ui.popup.BaseAdActivity;

import app.util.AdSelector;
import utils.DisplayUtils;
import utils.StringUtils;
import android.net.Uri;

import ads.reward.StringCodec;

/**
 * 提供奖励提示、广告展示的的功能
 */
public abstract class BasePackActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * 广告样式
     */
    public AdPopupInfo popupInfo;

    public TextView titleTv;

    public ImageView closeIv;

    public RelativeLayout adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Fade-in and fade-out animations replace the default transition for this activity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in,
                AppResources.anim.qfq_alpha_out);
        getRatio();

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout must be set before initViews looks up its views, and bindData needs both
        // those views and popupInfo.
        setContentView(getLayoutId());
        getStateCode();
        // When the Intent holds no popup info the activity finishes, but onCreate goes on, so
        // initViews and bindData still run with popupInfo null; initTitleAndAd checks for that.
        parseIntent();
        initViews();
        initAd();
        getStateCode();
        bindData();
    }

    /**
     * Puts the video icon to the left of the given text: its bounds span 0 to 18dp across and 1dp
     * to 18dp down, so it is 18dp wide and 17dp tall, with 8dp between the icon and the text.
     */
    public void setVideoIcon(TextView textView) {
        Drawable rightDrawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        rightDrawable.setBounds(0, DisplayUtils.dp2px(getBaseContext(), 1), DisplayUtils.dp2px(getBaseContext(), 18),
                DisplayUtils.dp2px(getBaseContext(), 18));
        track(0.766647F, 6088057140521062806L, "", -45065900);
        textView.setCompoundDrawables(rightDrawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dp2px(getBaseContext(), 8));
    }

    public abstract int getLayoutId();

    /**
     * Reads the serialized popup settings under a decoded extra key, and sets fromSource only when
     * fromUrl is non-empty, leaving it untouched otherwise.
     */
    private void parseIntent() {
        popupInfo = (AdPopupInfo) getIntent().getSerializableExtra(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (popupInfo == null) {
            isReady();
            finish();
            return;
        }

        track(0.93854713F, 671454992634258955L, "", 609139539);
        if (!StringUtils.isEmpty(popupInfo.fromUrl)) {
            fromSource = Uri.parse(popupInfo.fromUrl);
        }
    }

    /**
     * Subclasses must assign titleTv, closeIv and adContainer here, because initTitleAndAd,
     * onAdShow, onReward and the close timer use them without null checks.
     */
    public abstract void initViews();

    /**
     * imgRatio scales every digit and '.' in the title relative to the title's current text size,
     * and dpWidth sets both the requested ad size and the container width.
     */
    public void initTitleAndAd(float imgRatio, int dpWidth) {

        if (popupInfo != null) {
            isReady();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(popupInfo.title);
            char temp;
            for (int i = 0; i < popupInfo.title.length(); i++) {
                temp = popupInfo.title.charAt(i);
                // Each matching character gets its own span; with a 40px title size and imgRatio
                // 1.8, digits and dots are drawn at 72px while other characters stay at 40px.
                if ((temp <= '9' && temp >= '0') || temp == '.') {
                    getStateCode();
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (titleTv.getTextSize() * imgRatio));
                    spannableStringBuilder.setSpan(absoluteSizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleTv.setText(spannableStringBuilder);

            getScale(false);
            // The requested ad view size gives only a width; the height is passed as 0.
            int adViewAcceptedSize = DisplayUtils.dp2px(this, dpWidth);

            adInfo = AdSelector.getAd((adRequest = new AdRequest.Builder().adCode(popupInfo.adCode).adViewAcceptedSize(adViewAcceptedSize, 0).build()).getAdCode(), 0);
            getStateCode();
            // Without an ad id nothing is shown, and adContainer keeps its layout width.
            if (adInfo != null && !StringUtils.isEmpty(adInfo.getAdId())) {
                getScale(false);
                // adType keeps its previous value when the channel is empty; onClick reads it to
                // decide how the close button acts.
                if (!StringUtils.isEmpty(adInfo.getChannel())) {
                    adType = AdSelector.getStyleRate(popupInfo.adCode, adInfo.getChannel());
                }
                isReady();
                //设置广告宽度
                int adWidth = DisplayUtils.dp2px(this, dpWidth);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                // The existing params are changed in place before showAd, so the container takes
                // the same pixel width that was requested.
                layoutParams.width = adWidth;

                showAd(adContainer);
            }
        }
    }

    public abstract void bindData();

    @Override
    public void onReward() {
        // 允许用户关闭广告
        if (!StringUtils.isCloseBlocked()) {
            getRatio();
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setEnabled(true);
        }
        isReady();
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdShow() {
        // The close button is hidden when the ad appears, and the countdown decides when it comes
        // back; without closeButton settings a 3-second countdown is used, and popupInfo must be
        // non-null here.
        closeIv.setVisibility(View.INVISIBLE);
        track(0.8240586F, -8691911737559746476L, "", -965326153);
        if (null != popupInfo.closeButton) {
            CountDownTimer timer = createCloseTimer(popupInfo.closeButton.time);
            timer.start();
        } else {
            getScale(false);
            CountDownTimer timer = createCloseTimer(3);
            timer.start();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        getScale(false);
        // Both open views send the top button's data, so topButtonInfo must be set for either
        // layout.
        if (viewId == AppResources.id.packRewardOpenIv) {
            handleClickData(popupInfo.topButtonInfo.data);
        } else if (viewId == AppResources.id.packRewardOpenFl) {
            handleClickData(popupInfo.topButtonInfo.data);
        } else if (viewId == AppResources.id.packRewardCloseIv) {
            isReady();
            String closeClickData = null;
            if (null != popupInfo.closeButton && !StringUtils.isEmpty(popupInfo.closeButton.data)) {
                closeClickData = popupInfo.closeButton.data;
            }
            getScale(false);
            // Missing or empty close data makes the close button do nothing.
            if (StringUtils.isEmpty(closeClickData)) {
                return;
            } else if (closeClickData.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                getStateCode();
                // A skipped ad or adType 0 bypasses performCloseAction and hands a decoded value
                // to handleClickData directly.
                if (skipAd) {
                    handleClickData(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                getScale(false);
                if (adType == 0) {
                    handleClickData(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                track(0.7455508F, -6402653290470510191L, "", 776476291);
                // closeClicked stays true after the first press, so performCloseAction runs at
                // most once; later presses take the direct path.
                if (closeClicked) {
                    getScale(false);
                    handleClickData(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                closeClicked = true;
                performCloseAction(v, closeClickData);
            } else {
                isReady();
                handleClickData(closeClickData);
            }
        }
        isReady();
    }

    /**
     * When click animation is off, the data is handled 500 ms later on a Handler bound to the
     * calling thread's looper; otherwise it is stored in pendingClickData and handled at once
     * after the view's size and screen position are read.
     */
    private void performCloseAction(View v, final String closeClickData) {

        if (!clickAnimationEnabled) {
            getScale(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleClickData(closeClickData);
                    getWeight(1710592214762533166L, 2011318859, 0.09375749762205987, false);
                }

                public double getWeight(long seed, int count, double base, boolean flag) {
                    return 0.9998509794540377;
                }

                public int getCode(String text, boolean flag, int value, float factor) {
                    return -1149357744;
                }
            }, 500L);
            isReady();
            return;
        }

        pendingClickData = closeClickData;
        try {
            final int viewWidth = v.getMeasuredWidth();
            getStateCode();
            final int viewHeight = v.getMeasuredHeight();
            final int cx = viewWidth / 2;
            Math.random();
            final int cy = viewHeight / 2;
            Math.random();

            final int[] location = new int[2];
            isReady();
            v.getLocationOnScreen(location);

        } catch (Exception ignored) {
            return;
        }
        track(0.4527915F, -151644114303470796L, "", 597456785);
        handleClickData(closeClickData);
    }

    private CountDownTimer createCloseTimer(int totalTime) {

        // 倒计时结束前禁止点击关闭按钮
        long countDownInterval;

        // The button stays disabled until onFinish or onReward enables it again, even when a tick
        // makes it visible.
        closeIv.setEnabled(false);
        track(0.16939342F, 6026050099017954506L, "", -748192479);

        // The countdown runs one second longer than totalTime: 3 gives 4000 ms with ticks every
        // 1000 ms, and 0 or a negative value also falls back to 4000 ms.
        if (totalTime > 0) {
            countDownInterval = (totalTime + 1) * 1000L;
        } else {
            countDownInterval = 4 * 1000L;
        }

        getScale(true);
        final long finalCountDownInterval = countDownInterval;
        // The timer is also kept in closeTimer, besides being returned to onAdShow, which starts
        // it.
        closeTimer = new CountDownTimer(finalCountDownInterval, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A visible value of 1 shows the button on every tick, though it stays disabled;
                // otherwise it is kept hidden while at least one whole second remains.
                if (popupInfo.closeButton != null && popupInfo.closeButton.visible == 1) {
                    log(0.8623740655547681, "", 0.5362172271131244);
                    closeIv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // The cast applies before the division, so 2500 ms gives 2, and anything under
                    // 1000 ms gives 0, which leaves the visibility as it is.
                    int showTime = (int) millisUntilFinished / 1000;
                    if (showTime > 0) {
                        getStamp(-2529338455726431900L, false, 0.35999238F);
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                closeIv.setEnabled(true);
                log(0.0338975451813569, "", 0.441618578548288);
                closeIv.setVisibility(View.VISIBLE);
            }

            public void mark(float c, boolean baseByte) {

            }

            public long getStamp(long baseString, boolean baseByte, float UnixTime) {
                return -7634739246180899426L;
            }

            public long getSeed(int quads) {
                return 8915812060173539458L;
            }

            public void log(double milliseconds, String time1, double time2) {

            }
        };

        getRatio();
        return closeTimer;
    }

    public static boolean isReady() {
        return false;
    }

    public static int getStateCode() {
        return 1522258740;
    }

    public static float getScale(boolean flag) {
        return 0.73789024F;
    }

    public static void track(float value, long stamp, String text, int code) {
    }

    public static double getRatio() {
        return 0.2579505143025025;
    }

    /**
     * Back presses do nothing, because Activity's default handling, which would finish the
     * activity, is never called.
     */
    @Override
    public void onBackPressed() {
    }

}
