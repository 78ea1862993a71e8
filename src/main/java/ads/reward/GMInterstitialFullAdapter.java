/*
 * Loads and shows a full-screen interstitial ad through the bytedance mediation SDK, and holds any
 * load back until the SDK's remote config has arrived. Requests come in through showAfterConfig or
 * loadIntoGroup, which queue this adapter on its AdLoadQueue. In its AdLoader role, load fetches
 * one ad and reports it ready or fails with code 11300, and notifySuccess attaches a listener and
 * shows the ad. The listener records the platform, code id and eCPM of each impression in the
 * shared reportBuilder, reports show and click stats, and destroys the ad when it closes.
 */
package ads.reward;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;

public class GMInterstitialFullAdapter extends BaseAdAdapter
        implements AdCallbacks.InteractionAd, AdCallbacks.AdRequestHandler,
                   AdLoadQueue.AdLoader<GMInterstitialFullAd, AdCallbacks.InteractionAd.InteractionCallback> {

    /**
     * Queue built once per adapter from the slot's channel, the type value 3 and the ad id; the
     * config callbacks reach it through getLoader.
     */
    private AdLoadQueue loader;

    public GMInterstitialFullAdapter(AdRequest request, AdItem slotConfig, Activity activity) {
        super(request, slotConfig, activity, false);
        dummyFloatB(-1757914870);
        // The report builder uses the same type value 3 as the queue, and the show listener fills
        // it in later with platform, code id and eCPM.
        this.reportBuilder = AdReportBuilder.create(request, 3, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        dummyFloatB(-170034182);
        // A null ad id becomes an empty string, so the queue is never built with a null id.
        this.loader = new AdLoadQueue<>(channel, 3, adId != null ? adId : "");
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener callback) {
        // When the config has not loaded yet, this registers a callback and returns at once; the
        // load is queued only when configLoad fires.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Wait for the mediation config before loading
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a second config event cannot queue
                    // the same request twice.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyDoubleC(-1644087178);
                    getLoader(GMInterstitialFullAdapter.this).enqueueLoad(GMInterstitialFullAdapter.this, callback);
                }

                public double dummyDoubleC(int dumInt) {
                    double dumDouble = 0.6772362082226191;
                    return dumDouble;
                }
            });
            dummyFloatA(3951403043211148461L, "", -739058231, -463819236);
            return;
        }
        // The config is already loaded, so the request is queued straight away.
        loader.enqueueLoad(this, callback);
        dummyLog("");
    }

    @Override
    public void loadIntoGroup(ViewGroup group, @NonNull AdCallbacks.InteractionAd.InteractionCallback callback) {
        // Same deferral as showAfterConfig, but the request is queued together with the
        // interaction callback that will receive show, click and dismiss events.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            dummyLog("");
            // Wait for the mediation config before loading
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyFloatD(0.34068668F, 773140685);
                    getLoader(GMInterstitialFullAdapter.this).enqueueLoadWithListener(GMInterstitialFullAdapter.this, callback);
                }

                public float dummyFloatD(float dumFloat, int dumInt) {
                    float result = 0.666995F;
                    return result;
                }
            });
            dummyLog("");
            return;
        }
        loader.enqueueLoadWithListener(this, callback);
        dummyLog("");
    }

    @Override
    public void load(AdLoadQueue.LoadCallback<GMInterstitialFullAd> callback) {
        // With no activity, no ad object is created and the error goes straight to the callback; a
        // null callback is tolerated here and in every branch below.
        if (getActivity() == null) {
            dummyFloatA(-2149014487156805734L, "", -1802794088, -1165519327);
            if (callback != null) {
                callback.onError(11300, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dummyLog("");
        // Each call makes a new ad object bound to the current activity and the slot's ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        ad.loadAd(createAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // Left empty: success is reported only after onInterstitialFullCached confirms the ad
            // is ready.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // The error text is built from the SDK's error code and message.
                    String message = String.format(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    dummyIntA(false, false, 355912527052382069L);
                    callback.onError(11300, message);
                }
            }

            public int dummyIntA(boolean dumBool, boolean dumBool2, long dumLong) {
                int dumInt = -1164877969;
                return dumInt;
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready is reported as error 11300, so onLoaded only ever
                // receives an ad that is ready to show.
                if (ad.isReady()) {
                    dummyDoubleB(0.51418585F);
                    if (callback != null) {
                        callback.onLoaded(getSlotConfig().getAdId(), ad);
                    }
                } else {
                    dummyDoubleA("", false, -8043751378130730663L, -7800029504591343432L);
                    if (callback != null) {
                        callback.onError(11300, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                dummyIntA(false, false, -4304531063320997991L);
            }

            public double dummyDoubleA(String dumString, boolean dumBool, long dumLong, long dumLong2) {
                double dumDouble = 0.7089079993506189;
                return dumDouble;
            }

            public double dummyDoubleB(float dumFloat) {
                double dumDouble = 0.07667572698526293;
                return dumDouble;
            }
        });
        dummyFloatA(-7557916068362077324L, "", -1096104397, -981087567);
    }

    public static float dummyFloatA(long dumLong, String dumString, int dumInt, int dumInt2) {
        float dumFloat = 0.34084958F;
        return dumFloat;
    }

    public static float dummyFloatB(int dumInt) {
        float dumFloat = 0.46580672F;
        return dumFloat;
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd ad, AdCallbacks.InteractionAd.InteractionCallback callback) {
        // Readiness is checked again at show time; a null or not-ready ad goes through notifyError
        // and the callback gets onError instead of onAdShow.
        if (ad != null && ad.isReady()) {
            // The listener is set before showAd so the show event reaches it.
            ad.setAdInterstitialFullListener(createListener(ad, callback));
            ad.showAd(getActivity());
            dummyFloatA(1201748953253268016L, "", 995408147, -1958238091);
        } else {
            notifyError(11300, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        dummyLog("");
    }

    /**
     * The returned listener captures this ad and callback, so each shown ad reports to the caller
     * that requested it.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd interstitialAd, AdCallbacks.InteractionAd.InteractionCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                dummyFloatC();
                // The eCPM info may be null; then platform, request id and eCPM stay null, yet a
                // key is still built and the show is still reported.
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String resolvedPlatform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    resolvedPlatform = AdUtils.EcpmUtils.resolvePlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go into the report only when the platform is
                    // recognised, while the eCPM is written whenever the info exists.
                    if (!AdUtils.EcpmUtils.isUnknownPlatform(resolvedPlatform)) {
                        dummyFloatC();
                        reportBuilder
                                .platform(resolvedPlatform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    dummyFloatC();
                    reportBuilder.ecpm(ecpm);
                }
                // The key comes from the same platform and request id as in the click handler, so
                // a show and a click on one impression can share a key.
                String adKey = buildAdKey(resolvedPlatform, requestId);
                AdStats.AdStatsReporter.getInstance().reportShow(adKey, 2, ecpm, resolvedPlatform);
                dummyFloatC();
                logEventDetailed(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), StringCodec.Decoder.decode(
                        new byte[]{}, new byte[]{}), "", adKey);
                // Records the report type, platform and eCPM with the same helper whose
                // getBaiduSlotOption createAdSlot uses when it builds a slot.
                ads.loader.BaiduSlotHelper.cacheSlotInfo(reportBuilder.getType(), resolvedPlatform, ecpm);
                if (callback != null) {
                    callback.onAdShow();
                }
                dummyFloatC();
            }

            @Override
            public void onInterstitialFullClick() {
                logEvent(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), StringCodec.Decoder.decode(
                        new byte[]{}, new byte[]{}), "");
                dummyFloatC();
                // Click reporting reads the show eCPM again but changes nothing in reportBuilder;
                // it only derives the key and platform for the click stats and the SDK event.
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String resolvedPlatform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    dummyFloatC();
                    resolvedPlatform = AdUtils.EcpmUtils.resolvePlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                String adKey = buildAdKey(resolvedPlatform, requestId);
                AdStats.AdStatsReporter.getInstance().reportClick(adKey, 2, resolvedPlatform);
                dummyFloatC();
                adsdk.AdSdkManager.getInstance().reportAdEvent(resolvedPlatform, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so a closed ad cannot be shown again and a
                // new load is needed.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                dummyFloatC();
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // A show failure is formatted from the SDK error and sent through notifyError,
                // which logs it before calling the callback.
                String message = String.format(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                dummyFloatC();
                notifyError(11300, message, callback);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                String message = StringCodec.Decoder.decode(new byte[]{}, new byte[]{});
                dummyFloatC();
                // A video error ends the same way as a show failure, through notifyError.
                notifyError(11300, message, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public float dummyFloatC() {
                float dumFloat = 0.55326265F;
                return dumFloat;
            }
        };
    }

    public static void dummyLog(String dumString) {
    }

    /**
     * Builds the slot for each load: 600x600 image size, half volume, orientation 1, bid
     * notification on, and the device id as user id.
     */
    private GMAdSlotInterstitialFull createAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReportBuilder reportBuilder = this.reportBuilder;
        dummyFloatB(278851824);
        GMAdSlotInterstitialFull.Builder slotBuilder = builder
                .setGMAdSlotBaiduOption(ads.loader.BaiduSlotHelper.getBaiduSlotOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        dummyFloatA(9189799210942240243L, "", 2056754537, 1035853339);
        GMAdSlotInterstitialFull.Builder userBuilder = slotBuilder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(adsdk.AdSdkManager.getInstance().getDeviceId());
        dummyFloatB(1228572655);
        // Download confirmation popup follows the remote config
        userBuilder.setDownloadType(adsdk.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return userBuilder.build();
    }

    @Override
    public void notifyError(int code, String message, AdCallbacks.InteractionAd.InteractionCallback callback) {
        // Every error reported for this adapter is logged before the callback, if any, is told.
        logEvent(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), message);
        dummyFloatA(-5531596928461177869L, "", -394655613, -1300813806);
        if (callback != null) {
            callback.onError(11300, message);
        }
    }

    @Override
    public void release() {
    }

    /**
     * Static accessor the anonymous config callbacks use to reach the outer adapter's queue.
     */
    public static AdLoadQueue getLoader(GMInterstitialFullAdapter adapter) {
        return adapter.loader;
    }
}
