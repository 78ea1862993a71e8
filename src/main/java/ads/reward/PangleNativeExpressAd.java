/*
 * Shows a template-rendered (express) native ad inside a caller-supplied container. showAd checks
 * for the SDK ad manager, creates adNative on first use and resets the report builder. It then
 * loads only when the render type is 1, and reports error 2201 otherwise. On a successful load the
 * first ad is stored in nativeAd, its interaction, dislike and download listeners are attached,
 * and render() is called. When rendering succeeds, the rendered view replaces the container's
 * contents. destroy() releases whichever ad was stored last.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;

/**
 * 穿山甲 - 模版渲染
 */
public class PangleNativeExpressAd extends BaseAdAdapter implements AdContracts.ExpressNativeAdListener {

    /**
     * Created lazily on the first showAd that finds an ad manager, then reused for later loads.
     */
    private TTAdNative adNative;
    /**
     * Holds only the most recently loaded ad. Each load overwrites it, so destroy() releases only
     * that one.
     */
    private TTNativeExpressAd nativeAd;


    public PangleNativeExpressAd(AdRequest adRequest, AdItem adItem, Activity activity) {
        super(adRequest, adItem, activity, false);
    }

    @Override
    public void destroy() {
        // Before any ad has loaded, destroy does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void showAd(ViewGroup containerView, @NonNull ExpressNativeAdCallback callback) {
        // With no ad manager, the method fails with 2200 before adNative is created or any report
        // state is touched.
        if (AdConfig2.AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2200, ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
            return;
        }

        if (adNative == null) {
            adNative = AdConfig2.AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // 模版渲染，或者自渲染
        reportBuilder = AdReportBuilder.create(adRequest, 2, getAdItem());
        // Only render type 1 (template) is supported here. Every other value ends in error 2201
        // without a load.
        if (getAdItem().getRenderType() == 1) {
            // 模版渲染
            loadExpressAd(containerView, callback);
        } else {
            // 自渲染
            callback.onError(2201, ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void loadExpressAd(final ViewGroup container, final ExpressNativeAdCallback callback) {
        // The slot is built with the current request's size and the item's ad id as code id.
        adNative.loadBannerExpressAd(
                buildAdSlot(adRequest, getAdItem().getAdId()),
                new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), message);
                        callback.onError(2200, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result list is reported as 2200, the same code used for
                        // load and render failures.
                        if (ads == null || ads.size() == 0) {
                            callback.onError(2200, ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
                            return;
                        }

                        // The first ad is kept and listeners are attached before render() is
                        // called, so the render result reaches setupAdListeners.
                        nativeAd = ads.get(0);
                        setupAdListeners(nativeAd, container, callback);
                        nativeAd.render();
                    }
                });
    }

    /**
     * Listen 模版渲染信息流
     */
    private void setupAdListeners(TTNativeExpressAd ad, final ViewGroup container, final ExpressNativeAdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), "");
                callback.onAdShow();
                recordEvent(getAdItem().getChannel(), 2);
            }

            // 当广告渲染失败的时候会回调 ExpressAdInteractionListener.onRenderFail() 方法
            @Override
            public void onRenderFail(View view, String msg, int code) {
                logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), msg);
                callback.onError(2200, ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
            }

            // 当广告渲染成功，会回调 ExpressAdInteractionListener.onRenderSuccess() 方法
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first leaves the container holding only this ad's view, even when it is
                // reused across shows.
                container.removeAllViews();
                container.addView(view);
            }
        });

        setupDislike(getActivity(), ad, container, callback);
        // 4: 下载类广告
        if (ad.getInteractionType() == 4) {
            // The download listener is attached only to download-type ads (interaction type 4).
            // Idle, active and paused events are ignored; failure, finish and install are logged
            // with the file and app name.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), String.format(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), String.format(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), String.format(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), fileName, appName));
                }
            });
        }
    }

    /**
     * 设置广告的不喜欢回调
     */
    private void setupDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container, final ExpressNativeAdCallback callback) {
        // Without an activity no dislike callback is set, so a user dismissal is never reported
        // through onDismiss.
        if (activity == null) {
            return;
        }

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // When the user picks a dislike reason, the ad view is removed and the caller is
                // told through onDismiss. Cancel and show events are ignored.
                container.removeAllViews();

                if (callback != null)
                    callback.onDismiss();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Requests one ad with deep-link support. The express view size is set only for render type 1,
     * which is the only type showAd loads.
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setSupportDeepLink(true);

        if (getAdItem().getRenderType() == 1)
            adSlotBuilder.setExpressViewAcceptedSize(AdUtils.AdSizeUtils.toPx(getActivity(), adRequest.getAdWidth()), AdUtils.AdSizeUtils.dpToPx(getActivity(), adRequest.getAdHeight()));

        return adSlotBuilder.build();
    }

}
