/*
 * Hosts a native feed ad inside a layout inflated from a resource id, requests the ad through the
 * reward ad plugin once the tagged main image has been laid out, and fills in the call-to-action
 * views when the ad arrives. The constructor reads the XML attributes, inflates the layout, looks
 * up the tagged views and, by default, starts observeMainImage. That method posts a read of the
 * image size and hands it to loadAd. The canLoad flag is shared by loadAd, the show callback and
 * handleError so that only one request runs at a time. The current GMNativeAd is destroyed before
 * each new request and when the view leaves the window.
 */
package sdk.ad.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.plugin.ServiceManager;

import app.util3.ScreenUtil;

import app.video.VideoController;

import app.reward2.AdDialogBuilder;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {

    private GMNativeAd nativeAd;
    private VideoController.AdListener listener;
    /**
     * Cleared when a request starts and set back to true only by a successful onAdShow or by
     * handleError.
     */
    private boolean canLoad = true;

    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;
    private boolean hideOnError;

    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottieView;

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, WidgetRes.styleable.pub_native_feed_ad_view);
        centerHorizontal = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Padding defaults to 5dp when the attribute is absent, so the mirrored-padding branch
        // below is reached only when the attribute resolves to zero or less.
        int padding = array.getDimensionPixelSize(WidgetRes.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // A layout id must be supplied, because the inflate call below uses this value and 0 is
        // the fallback.
        layoutId = array.getResourceId(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = array.getBoolean(WidgetRes.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        array.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(layoutId, this);
        // The call-to-action views are found by tag strings from resources, so the inflated layout
        // decides which of them exist; each may be null and is checked before use.
        callToActionTextView = findViewWithTag(getResources().getString(WidgetRes.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(WidgetRes.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottieView = findViewWithTag(getResources().getString(WidgetRes.string.qfq_tag_gm_native_callToActionLav));
        // A positive padding goes on all four sides; otherwise the larger of each opposite pair is
        // mirrored, e.g. start 8 and end 2 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Auto-load defaults to true, so the first request starts without any call from outside.
        if (autoLoad) {
            observeMainImage();
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad held by the last successful show, so no ad object outlives the view.
        if (nativeAd != null) nativeAd.destroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Whenever onDraw runs, any background drawable is removed, so a background set from XML
        // or code does not persist past that draw.
        Drawable background = getBackground();
        if (background != null) setBackground(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering defaults to true and is applied every time layout params are assigned,
        // overriding gravity the caller set.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 应用水平居中布局参数
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // RelativeLayout gets a rule instead of gravity; any other LayoutParams type passes
        // through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(VideoController.AdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code restarts the size-then-load sequence rather than loading directly.
        observeMainImage();
    }

    public void observeMainImage() {
        // The tagged main image is the size source; posting to it defers the read until after
        // layout, so the width and height are measured values rather than zero. If no view carries
        // the tag, no load starts here.
        ImageView mainImage = findViewWithTag(getResources().getString(WidgetRes.string.qfq_tag_gm_native_mainImage));
        // GONE is switched to INVISIBLE so the view still takes part in layout and the image gets
        // a real size while nothing is drawn.
        if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);
        if (mainImage != null) {
            mainImage.post(() -> onMainImageMeasured(mainImage));
        }
    }

    private void onMainImageMeasured(ImageView mainImage) {
        loadAd(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * While a request is pending, a second call reports code 0 to the listener and returns without
     * touching the current ad.
     */
    public void loadAd(int mainWidth, int mainHeight) {
        if (canLoad) {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            canLoad = false;
        } else {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Unless ignoreAppOpen is set, the user plugin must allow ads; a refusal goes through
        // handleError with 404, which also re-enables loading.
        if (!ignoreAppOpen && !ServiceManager.getUserPlugin().isAgreed()) {
            handleError(404, "审核状态");
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // Requests need a live Activity as the view's context; otherwise the request fails through
        // handleError, which also re-enables loading.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            handleError(404, "Activity不可用");
            return;
        }
        // 未给出尺寸时按 1.78 的宽高比补齐
        if (mainWidth <= 0) {
            // With height 200 and no width, width becomes 356 (200 × 1.78); with neither, width is
            // screen width minus 76dp, e.g. 852 px, and height then becomes 478 (852 / 1.78).
            if (mainHeight > 0) mainWidth = (int) (mainHeight * 1.78f);
            else mainWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        }
        if (mainHeight <= 0) {
            mainHeight = (int) (mainWidth / 1.78f);
        }
        if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);
        // The computed size travels in setOffset and the ad code in setPrimaryText; results come
        // back through the anonymous listener below, which forwards them to the external listener.
        ServiceManager.getRewardAdPlugin().onAdComplete(new AdDialogBuilder(activity, this)
                .setRetryCount(layoutId)
                .setMuted(removeIfClicked)
                .setOffset(mainWidth, mainHeight)
                .setPrimaryText(adCode), new VideoController.ProgressListener() {

            @Override
            public <T> void onAdShow(T ad) {
                // Only a non-express GMNativeAd whose image mode is not -1 is accepted; anything
                // else is reported as error 404 and the received ad is destroyed.
                nativeAd = ad == null ? null : (GMNativeAd) ad;
                if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                    handleError(404, "模板广告或不支持的广告类型");
                    if (nativeAd != null) nativeAd.destroy();
                    return;
                }
                if (callToActionTextView != null) {
                    String actionText = nativeAd.getActionText();
                    // Empty action text is replaced by a label chosen from the interaction type: 5
                    // and 4 have their own labels, and every other type gets the generic one.
                    if (TextUtils.isEmpty(actionText)) {
                        // 用户没有设置
                        switch (nativeAd.getInteractionType()) {
                            case 5:
                                actionText = "立即拨打";
                                break;
                            case 4:
                                actionText = "立即下载";
                                break;
                            default:
                                actionText = "查看详情";
                                break;
                        }
                    }
                    if (callToActionTextView instanceof TextView) {
                        ((TextView) callToActionTextView).setText(actionText);
                    } else if (callToActionTextView instanceof Button) {
                        ((Button) callToActionTextView).setText(actionText);
                    }
                    // The image view is shown only for interaction type 4, the type that gets the
                    // download label, and is hidden otherwise; it is only touched when a text view
                    // exists.
                    if (callToActionImageView != null) {
                        callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? View.VISIBLE : View.GONE);
                    }
                }
                if (callToActionLottieView != null && !callToActionLottieView.isAnimating()) {
                    callToActionLottieView.setVisibility(View.VISIBLE);
                    callToActionLottieView.playAnimation();
                }
                // The outer listener hears of the show before canLoad is reset, so a loadAd called
                // from inside that callback is still rejected as in progress.
                if (listener != null) listener.onAdShow(ad);
                canLoad = true;
            }

            @Override
            public void onError(int code, String message) {
                handleError(code, message);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }
        });
    }

    /**
     * This is the shared failure path. It re-enables loading, sets the view to GONE when
     * hideOnError is set, then passes the code and message through to the listener.
     */
    private void handleError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        canLoad = true;
        if (hideOnError) setVisibility(View.GONE);
        if (listener != null) listener.onError(code, message);
    }

}
