/*
 * Loads a mediated splash ad into a caller-supplied container and shows it, reporting each stage
 * through the base adapter's event methods and the stats reporter. showSplash hands off to
 * loadSplashAd. loadSplashAd checks that the container is visible, builds the slot options,
 * attaches a fallback network request when waterfall is not forced, and starts an asynchronous
 * load. A successful load goes to show, which registers the display listener and calls showAd only
 * if both the container and its window are visible. Each failure path goes through notifyFailure,
 * and the container and splashAd fields set during loading are read later by show and destroy.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdSlot;

import ads.reward.AdCallbacks.SplashAdCallback;
import adsdk.AdSdkManager;
import ads.reward.AdPlatform.AdReporter;
import ads.reward.AdStats.AdStatsReporter;

import app.util.AdSelector;
import ads.reward.AdUtils.AdSizeUtils;
import ads.reward.AdUtils.EcpmUtils;
import app.util.TaskRunner;

import ByteStrings.StringDecoder;

/**
 * 开屏广告适配器
 * 封装Gromore开屏广告的加载和显示逻辑
 */
public class SplashAdAdapter extends BaseAdAdapter implements SplashAdCallback {

    /**
     * Passed to the slot builder as the load timeout, in milliseconds; when it elapses the load
     * callback's onAdLoadTimeout ends the request as a failure.
     */
    private static final int TIMEOUT_MS = 10000; // 开屏超时时间10秒

    /**
     * Stored on each load so show can recheck its visibility just before displaying.
     */
    private ViewGroup container;
    /**
     * Replaced by each load call, so destroy releases only the most recent instance.
     */
    private GMSplashAd splashAd;
    /**
     * Guards callback.onAdShown so the caller hears about a display at most once per adapter, even
     * if onAdShow fires repeatedly; nothing resets it.
     */
    private boolean adShown = false;

    public SplashAdAdapter(AdRequest adRequest, AdSlot slotConfig, String slotKey, Activity activity) {
        super(adRequest, slotConfig, slotKey, activity, false);
        // The report builder created here later receives the platform, code id and ecpm values
        // that onAdShow fills in.
        this.reportBuilder = AdReportBuilder.create(adRequest, 1, getAdRequest());
    }

    /**
     * True only when the config flag equals exactly 1; any other value takes the fallback-code
     * path in loadSplashAd.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // Does nothing before any load, because splashAd stays null until loadSplashAd creates it.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdResultCallback callback) {
        // Showing a splash means loading it, because a successful load calls show directly.
        loadSplashAd(container, callback, true);
    }

    @Override
    public void loadSplashAd(ViewGroup container, @NonNull SplashAdResultCallback callback, boolean showSkipButton) {
        // 使用统一的埋点方法
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // Saved before the visibility check so show can reuse the same container after the load
        // completes.
        this.container = container;

        // Only the container's own visibility is checked here; show checks window visibility as
        // well after loading.
        if(container.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // Created before the slot is built so that its hashCode can be attached to the slot as an
        // extra value.
        splashAd = new GMSplashAd(getActivity(), getAdRequest().getAdId());

        // 获取广告尺寸（如果未设置则使用屏幕尺寸）
        int adWidth = adRequest.getAdWidth() == 0 ? AdSizeUtils.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        // A zero dimension means unset: for a request of 0 by 1920, the width becomes the screen
        // width and the height stays 1920.
        int adHeight = adRequest.getAdHeight() == 0 ? AdSizeUtils.getScreenHeight(getActivity()) : adRequest.getAdHeight();

        // 构建开屏广告位参数
        GMAdSlotSplash.Builder splashAdSlotBuilder = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(AdReporter.getSlotOption(reportBuilder.getType()))
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1);
        // 根据下载二次确认配置选择下载方式
        int downloadType = (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) ? 0 : 1;
        // Any nonzero confirmation setting maps to download type 1, and zero maps to 0.
        splashAdSlotBuilder.setDownloadType(downloadType)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()));
        GMAdSlotSplash splashAdSlot = splashAdSlotBuilder.build();

        // Stays null under forced waterfall, so the load then runs without a fallback network
        // request.
        PangleNetworkRequestInfo requestInfo = null;

        // 非强制瀑布流时，使用兜底代码位请求；兜底信息缺失则直接失败
        if (!isForceWaterfall()) {
            String channelId = app.util.AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String bottomCode = null;
            // The fallback code is taken only if the config section exists and its code is
            // non-empty; otherwise bottomCode stays null and the check below fails the request.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && !EcpmUtils.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                bottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Both values are required, and either one being empty ends the request before any
            // load starts.
            if (EcpmUtils.isEmpty(channelId) || EcpmUtils.isEmpty(bottomCode)) {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }

            requestInfo = new PangleNetworkRequestInfo(channelId, bottomCode);
        }
        // Load results arrive asynchronously through this callback; only success continues to
        // show.
        splashAd.loadAd(splashAdSlot, requestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Display starts straight from the load callback, so the caller makes no separate
                // show call.
                show(splashAd, callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull final AdError adError) {
                // This failure is posted to the UI thread before it is reported, while the timeout
                // path below reports on the callback's own thread.
                TaskRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The format string takes the SDK error code and message as its two
                        // arguments.
                        final String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        notifyFailure(11100, errorMsg, callback);
                    }
                });
            }

            @Override
            public void onAdLoadTimeout() {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        });
    }

    /**
     * Reports the failure event with the message, then forwards it along with getFailReason to the
     * callback when one is given.
     */
    public void notifyFailure(int errorCode, String errorMsg, SplashAdResultCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) {
            callback.onResult(11100, errorMsg, getFailReason());
        }
    }

    /*****　AD显示部分　******/
    public void show(GMSplashAd gmSplashAd, final SplashAdResultCallback callback) {
        // 设置开屏广告监听
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                String platformName = null;
                String requestId = null;
                // The ecpm info can be null, in which case the click is reported with a null
                // platform and request id.
                GMAdEcpmInfo ecmpInfo = gmSplashAd.getShowEcpm();
                if (ecmpInfo != null) {
                    requestId = ecmpInfo.getRequestId();
                    platformName = EcpmUtils.getPlatformName(ecmpInfo.getAdNetworkPlatformName(), ecmpInfo.getCustomAdNetworkPlatformName());
                }
                final String reportKey = buildReportKey(platformName, requestId);

                // The same constant 3 is passed to both the click and show stats calls.
                AdStatsReporter.getInstance().reportClick(reportKey, 3, platformName);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportAdEvent(platformName, 1);

                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // 取得请求ID对应的上报Key；
                String requestId = null;
                String platformName = null;
                String requestPrice = null;
                String platformId = null;
                // When no ecpm info is available, the local values stay null and the stats calls
                // below still run with them.
                GMAdEcpmInfo ecpmInfo = gmSplashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platformName = EcpmUtils.getPlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());

                    platformId = ecpmInfo.getAdNetworkRitId();
                    // Platform and code id go into the report builder only when a platform name
                    // was resolved.
                    if(!EcpmUtils.isEmpty(platformName)) {
                        reportBuilder.platform(platformName).codeId(platformId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpmInfo.getRequestId();
                    requestPrice = ecpmInfo.getPreEcpm();
                    // The pre-ecpm price is recorded even when the platform name is empty.
                    reportBuilder.ecpm(requestPrice);
                }
                final String reportKey = buildReportKey(platformName, requestId);

                AdStatsReporter.getInstance().reportShow(reportKey, 3, requestPrice, platformName);

                reportEventWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportKey);

                // Caches the slot type together with the platform and price for the reporter.
                AdReporter.cacheSlotInfo(reportBuilder.getType(), platformName, requestPrice);

                // The first display passes the network code id and price to the caller and then
                // sets adShown.
                if (callback != null && !adShown) {
                    callback.onAdShown(platformId, requestPrice);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                final String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                // Display failures take the same failure path as load failures.
                notifyFailure(11100, errorMsg, callback);
            }

            @Override
            public void onAdSkip() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) callback.onAdSkip();
            }

            @Override
            public void onAdDismiss() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // A dismissal reaches the caller as onTimeout.
                if (callback != null) callback.onTimeout();
            }
        });
        // 容器可见时才展示广告，否则按失败处理
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            // Both the window and the container must be visible here, since either may have
            // changed while the ad was loading.
            gmSplashAd.showAd(container);
        } else {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }
    /*****　AD显示部分　结束******/

}
