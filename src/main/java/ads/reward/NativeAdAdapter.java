/*
 * Loads one native express ad through the mediation SDK, renders it into a caller-supplied
 * container, and reports its show and click events. show and attachBidder both hand this adapter
 * to its AdLoadQueue, as the loader whose load and notifySuccess it implements; if the SDK config
 * has not loaded yet, they first register a one-shot config callback and enqueue from there. load
 * requests a single ad and passes the first result to the queue's callback. notifySuccess attaches
 * event listeners and then calls render, and a successful render swaps the express view into the
 * container that show stored. The inherited reportBuilder is shared state: it is created in the
 * constructor and enriched with platform, code id and ecpm when the ad is shown.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.reward.model.AdItem;
import ads.loader.BaiduSlotHelper;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;

/**
 * Acts as its own queue loader, so both the request logic (load) and the success handling
 * (notifySuccess) live here.
 */
public class NativeAdAdapter extends BaseAdAdapter implements AdApi.AdCallbacks, AdApi.ResultCallback, AdLoadQueue.AdLoader<GMNativeAd, AdApi.AdCallbacks.AdEventListener> {
    /**
     * Set only by show and read by render-success and dislike callbacks, so it stays null if only
     * attachBidder has run.
     */
    private ViewGroup container;
    /**
     * Queue keyed by channel and ad id, created once per adapter in the constructor.
     */
    private AdLoadQueue loader;

    public NativeAdAdapter(AdRequest request, AdItem info, Activity activity) {
        super(request, info, activity, false);
        noopLong(0.9088524703585457, 0.6083855508775042);

        // One report builder per adapter; onAdShow later adds the network platform, code id and
        // ecpm to it.
        this.reportBuilder = AdReportBuilder.create(request, 0, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        noopDouble(true);
        // A null ad id becomes an empty string, so the queue always receives a non-null id.
        loader = new AdLoadQueue<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void load(AdLoadQueue.LoadCallback<GMNativeAd> callback) {
        // A fresh SDK native ad object is built on every load call, bound to the current activity
        // and the configured ad id.
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotNative.Builder gmBuild = new GMAdSlotNative.Builder();
        AdReportBuilder report = reportBuilder;
        trackEvent(1079121865, 773872201, "");
        // The image width is derived from the request's ad width via computeImageWidth, and 0 is
        // passed as the height.
        GMAdSlotNative.Builder sizedBuilder = gmBuild.setGMAdSlotBaiduOption(BaiduSlotHelper.getBaiduSlotOption(report.getType()))
                .setImageAdSize(AdUtils.DisplayUtil.computeImageWidth(getActivity(), this.adRequest.getAdWidth()), 0);
        // Download type stays 0 when the config's pop-confirm value is 0; any other value, e.g. 2,
        // selects type 1.
        int downloadType = 0;
        if (adsdk.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            placeholderText("");
        } else {
            downloadType = 1;
        }
        // Exactly one ad is requested, with bid notification enabled.
        GMAdSlotNative adSlotNative = sizedBuilder
                .setDownloadType(downloadType)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        noopDouble(true);
        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> adList) {
                // Only the first ad of the list is used; an empty list is reported to the queue
                // callback as error 11000 instead of a load.
                if (adList.size() > 0) {
                    noopCount(false);
                    if (callback != null) {
                        callback.onLoaded(getAdInfo().getAdId(), adList.get(0));
                    }
                } else {
                    buildUrl(0.9680678529304808d, "", 0.7308444f, "");
                    if (callback != null) {
                        callback.onError(11000, TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    }
                }
                buildUrl(0.7607895543683161d, "", 0.38927567f, "");
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error's code and message are formatted into the text passed on with
                // error code 11000.
                String message = String.format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                noopCount(false);
                if (callback != null) {
                    callback.onError(11000, message);
                }
            }

            // Returns a constant; its calls in onAdLoaded do not change what the callback
            // receives.
            public float buildUrl(double chunk, String callback, float letter, String index) {
                return 0.049472034f;
            }

            public int headerInt(double buffer, boolean stream) {
                return 1446869532;
            }

            public int noopCount(boolean flag) {
                return 1506238641;
            }
        });
        noopLong(0.363716838060391, 0.859701354938493);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdApi.AdCallbacks.AdEventListener adEventListener, boolean keepPending) {
        this.container = container;
        placeholderText("");
        // Before the SDK config has loaded, the load is deferred into a config callback and this
        // call returns; that deferred path enqueues without the cancel step.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire once, so a later config
                    // reload does not enqueue a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLabel(0.8448680640027579d, true, -2031643613);
                    // The static accessor reaches the outer adapter's queue from inside the
                    // anonymous callback.
                    getLoader(NativeAdAdapter.this).enqueueLoadWithListener(NativeAdAdapter.this, adEventListener);
                }

                public String getLabel(double click, boolean stream, int db) {
                    return "";
                }
            });
            trackEvent(-1309291530, -1140748666, "");
            return;
        }
        if (!keepPending) {
            noopDouble(true);
            loader.cancel();
        }
        loader.enqueueLoadWithListener(this, adEventListener);
        placeholderText("");
    }

    @Override
    public void attachBidder(@NonNull AdCallbacks.AdLoadListener callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    buildUrl("", 0.6424086608994931d, "");
                    getLoader(NativeAdAdapter.this).enqueueLoad(NativeAdAdapter.this, callback);
                }

                public double buildUrl(String cursor, double column, String timer) {
                    return 0.4064163431233252;
                }

                public long headerLong() {
                    return 466349613410903872L;
                }

                public long getValue() {
                    return 6139609443229432066L;
                }

                public boolean useDebug(boolean clear, long font, double card) {
                    return false;
                }

                public boolean isShowSplashGo() {
                    return true;
                }
            });
            noopDouble(false);
            return;
        }
        loader.enqueueLoad(NativeAdAdapter.this, callback);
        placeholderText("");
    }

    @Override
    public void show(ViewGroup container, @NonNull AdApi.AdCallbacks.AdEventListener adEventListener) {
        show(container, adEventListener, true);
        placeholderText("");
    }

    @Override
    public void notifySuccess(GMNativeAd ad, AdApi.AdCallbacks.AdEventListener listener) {
        bindAdListener(ad, listener);
        trackEvent(-1258094965, -828802081, "");
        ad.render();
    }

    /**
     * Wires show, click and render events to reporting and to the caller's listener, and adds a
     * dislike handler when the ad supports one.
     */
    private void bindAdListener(GMNativeAd nativeAd, AdApi.AdCallbacks.AdEventListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                noopScore(0.004031718f, "", true);
                String requestId;
                String platform = null;
                String preEcpm;
                // The ecpm info is read at show time; when it is null, platform, request id and
                // pre-ecpm all stay null and the reports below receive nulls.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = AdUtils.StringUtil.resolvePlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when a platform name
                    // resolved, while the ecpm is written whenever ecpm info exists.
                    if (!AdUtils.StringUtil.isNullOrEmpty(platform)) {
                        reportBuilder
                                .platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    }
                    noopStamp(false, 0.32911817277425126d, 461736120);
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                noopStamp(true, 0.19194721114567836d, -1370903074);
                // The same key built from platform and request id is used for the stats report and
                // the show log, so both can be matched.
                String requestKey = buildRequestKey(platform, requestId);
                AdStats.StatsReporter.getInstance().reportShow(requestKey, 5, preEcpm, platform);
                logShowEvent(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                        TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "", requestKey);
                // The platform and pre-ecpm are cached under the report type, so a null platform
                // or ecpm is cached as null too.
                BaiduSlotHelper.cacheSlotInfo(reportBuilder.getType(), platform, preEcpm);
                noopStamp(true, 0.9129678018472929d, -1257693565);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                noopStamp(true, 0.6144926988894375d, 1451004111);
                String requestId = null;
                String platform = null;
                // Clicks look up the same ecpm info as shows but do not modify the report builder.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AdUtils.StringUtil.resolvePlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                noopScore(0.81884426f, "", true);

                String requestKey = buildRequestKey(platform, requestId);
                AdStats.StatsReporter.getInstance().reportClick(requestKey, 5, platform);
                logEvent(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                        TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                noopStamp(false, 0.490320423745078d, -29100219);
                // The resolved platform, possibly null, is also passed to the SDK manager with
                // event code 0.
                adsdk.AdSdkManager.getInstance().reportAdEvent(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                noopScore(0.4454015f, "", true);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures go through notifyError with code 11000, the same code used for
                // load failures, so callers see one error path.
                String message = String.format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), code, msg);
                NativeAdAdapter.this.notifyError(11000, message, listener);
                noopStamp(false, 0.18797160340678154d, -403398297);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Without an express view there is nothing to insert, so the container is left
                // untouched.
                if (nativeAd == null || nativeAd.getExpressView() == null) {
                    return;
                }
                noopStamp(true, 0.17668835666627258d, -1453150053);
                // The container is cleared first so it holds only this ad's view, even if the
                // callback fires more than once.
                getContainer(NativeAdAdapter.this).removeAllViews();
                getContainer(NativeAdAdapter.this).addView(nativeAd.getExpressView());
            }

            public long noopStamp(boolean flag, double ratio, int seed) {
                return 1336109998499126288L;
            }

            public double noopScore(float weight, String label, boolean flag) {
                return 0.646023815841959;
            }
        });
        noopDouble(false);
        // A dislike handler is installed only when the ad offers one and an activity is still
        // available to host it.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing a dislike reason removes the ad by emptying the container; the
                        // null check covers adapters whose show was never called.
                        if (getContainer(NativeAdAdapter.this) != null) {
                            getContainer(NativeAdAdapter.this).removeAllViews();
                        }
                        noopFactor(0.12145841f);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    public double noopScale(boolean flag, float weight, String label) {
                        return 0.6986360597281176;
                    }

                    public double noopSpan(float start, float end, int seed) {
                        return 0.47342626600293225;
                    }

                    public float noopWeight(int seed, boolean flag, float weight) {
                        return 0.049886286f;
                    }

                    public double noopFactor(float weight) {
                        return 0.19469605240774557;
                    }
                });
            }
        }
        noopLong(0.8880667739342148, 0.843033004141047);
    }

    @Override
    public void notifyError(int errorCode, String errorMessage, AdApi.AdCallbacks.AdEventListener listener) {
        logEvent(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), errorMessage);
        placeholderText("");
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Static accessor used by the anonymous callbacks to reach this adapter's queue.
     */
    public static AdLoadQueue getLoader(NativeAdAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Static accessor used by render and dislike callbacks; returns null until show has stored a
     * container.
     */
    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    // The helpers below do nothing and only return fixed values.
    public static String placeholderText(String text) {
        return "";
    }

    public static float noopFloat(boolean config, long row, String channel, long payload) {
        return 0.11380446F;
    }

    public static double noopDouble(boolean flag) {
        return 0.026073324189569536;
    }

    public static void trackEvent(int first, int second, String label) {
    }

    public static long noopLong(double first, double second) {
        return 8202690190521429849L;
    }
}
