/*
 * Loads a single native ad through the mediation SDK and reports its clicks and impressions. Each
 * entry point (showAfterConfig, loadAfterConfig) first waits for the mediation config to finish
 * loading, then hands this object to loadQueue as the loader. load() builds the slot and requests
 * one ad, then returns the first ad or an error code through the queue's LoadCallback.
 * notifySuccess binds event listeners to the ad and passes it on. The inherited reportBuilder is
 * shared state: it is created in the constructor and later filled with platform, code id and eCPM
 * when the ad shows.
 */
package ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;
import java.util.Objects;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;

/**
 * GroMore - 原生广告
 */
public class GromoreNativeAd extends BaseAdAdapter implements AdContracts.NativeAdListener, AdContracts.AdRequestHandler, AdLoadQueue.AdLoader<GMNativeAd, AdContracts.NativeAdListener.NativeAdShowCallback> {

    private AdLoadQueue loadQueue;

    public GromoreNativeAd(AdRequest adRequest, AdItem adItem, Activity activity) {
        super(adRequest, adItem, activity, false);
        // Report type 0 is fixed here; load() later reads it back through getType() to pick the
        // slot option, and onAdShow reads it when reporting.
        reportBuilder = AdReportBuilder.create(adRequest, 0, getAdItem());

        // Objects.toString turns a null ad id into "", so the queue key is never null.
        loadQueue = new AdLoadQueue<>(getAdItem().getChannel(), 0, Objects.toString(getAdItem().getAdId(), ""));
    }

    /**
     * Attaches the click and show listeners, then calls callback.onAdShow(ad) right away so the
     * caller can render the ad. The listener methods run later, when the SDK reports real events.
     */
    private void bindNativeAd(final GMNativeAd ad, NativeAdShowCallback callback) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), "");

                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                // The platform click report is sent only when show eCPM info exists; the log entry
                // and callback.onAdClicked() run either way.
                if (showEcpm != null) {
                    String showPlatform = AdUtils.EcpmUtils.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdConfig2.AdSdkManager.getInstance().reportAdEvent(showPlatform, 0);
                }

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();

                // These stay null when the SDK gives no eCPM info, and the nulls go on to
                // buildReportId, reportShow and AdReporter.report.
                String showPlatform = null;
                String requestId = null;
                String preEcpm = null;

                if (showEcpm != null) {
                    showPlatform = AdUtils.EcpmUtils.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the builder only when the platform name
                    // is not blank. The eCPM is written whenever the info object exists.
                    if (!AdUtils.EcpmUtils.isBlank(showPlatform)) {
                        reportBuilder
                                .platform(showPlatform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
                    }

                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }

                // One report id is built from platform and request id and passed to both the stats
                // report and the detail log, so the two records can be matched.
                String reportId = buildReportId(showPlatform, requestId);
                AdStats.AdStatsReporter.getInstance().reportShow(reportId, 5, preEcpm, showPlatform);

                logEventDetail(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), "", reportId);
                AdPlatform.AdReporter.report(reportBuilder.getType(), showPlatform, preEcpm);
            }
        });

        if (callback != null) {
            callback.onAdShow(ad);
        }
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener adLoadListener) {
        // If the config is not loaded yet, the enqueue is put off until configLoad fires;
        // otherwise it runs at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before it enqueues, so a later config load
                    // cannot enqueue the same request a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    loadQueue.enqueueLoad(GromoreNativeAd.this, adLoadListener);
                }
            });

        } else {
            loadQueue.enqueueLoad(this, adLoadListener);
        }
    }

    @Override
    public void showWhenReady(final NativeAdLoadCallback callback) {
        // A null callback returns early, so no config listener is registered for it.
        if (callback == null) {
            return;
        }

        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onReady();
                }
            });
        }
    }

    /**
     * Works like showAfterConfig, but uses the show callback variant of the queue. Here the load
     * outcome reaches the caller through notifySuccess or notifyError.
     */
    @Override
    public void loadAfterConfig(NativeAdShowCallback callback) {
        // 等待 config 加载完成后再 load 广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadQueue.enqueueLoadWithListener(GromoreNativeAd.this, callback);
                }
            });
        } else {
            loadQueue.enqueueLoadWithListener(this, callback);
        }
    }

    @Override
    public void notifySuccess(final GMNativeAd ad, final NativeAdShowCallback callback) {
        bindNativeAd(ad, callback);
    }

    /**
     * Logs the failure message, then passes the same code and message to the callback if there is
     * one.
     */
    @Override
    public void notifyError(int code, String msg, NativeAdShowCallback callback) {
        logEvent(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), msg);

        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    /**
     * Builds a muted slot for one ad with bid notification on. The download type is 0 when the
     * pop-confirm config is 0, and 1 for any other value.
     */
    @Override
    public void load(final AdLoadQueue.LoadCallback<GMNativeAd> callback) {
        final String nativeId = getAdItem().getAdId();
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), nativeId);

        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AdPlatform.AdReporter.baiduSlotOption(reportBuilder.getType()))
                .setImageAdSize(AdUtils.AdSizeUtils.toPx(getActivity(), adRequest.getAdWidth()), AdUtils.AdSizeUtils.dpToPx(getActivity(), adRequest.getAdHeight()))
                .setDownloadType(AdConfig2.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        nativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is passed on. An empty list is reported as error
                // 11000.
                if (list.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(getAdItem().getAdId(), list.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11000, ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message is formatted from the SDK error's code and message. The callback
                // still gets the fixed code 11000.
                String errMsg = String.format(ByteStrings.TextBytesHelper.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);

                if (callback != null) {
                    callback.onError(11000, errMsg);
                }
            }
        });
    }

}
