/*
 * Loads and shows full-screen interstitial ads through the mediation SDK (GMMediationAdSdk) for
 * one configured slot. showAd and showAfterConfig wait until the SDK config has loaded, then hand
 * this adapter to the AdLoadQueue, which drives load(). load() builds the ad with the slot's ad id
 * and the request from buildAdSlot(). It reports success only once the ad is cached and ready.
 * notifySuccess() attaches the event listener and shows the ad; the listener then reports show,
 * click, failure and close. The shared reportBuilder is filled in when the ad shows, and the
 * inherited adHandle timeout is cancelled on show or on any error.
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

/**
 * 穿山甲聚合 - 插屏广告适配器
 */
public class GromoreInterstitialAdapter extends BaseAdAdapter
        implements AdCallbacks.InterstitialAdCallbacks, AdCallbacks.AdRequestHandler,
        AdLoadQueue.AdLoader<GMInterstitialFullAd,
                AdCallbacks.InterstitialAdCallbacks.InterstitialAdCallback> {

    /**
     * Queue that runs load() on behalf of both show paths. It is built in the constructor with the
     * slot channel, the fixed type 7 and the ad id, and is never reassigned.
     */
    private AdLoadQueue adLoader;

    /**
     * The reportBuilder is created with type 7 from the slot config before the queue is built. A
     * null ad id becomes "" only for the queue; load() still passes the raw getAdId() value to
     * GMInterstitialFullAd.
     */
    public GromoreInterstitialAdapter(AdRequest adRequest,
                                      AdItem slotConfig,
                                      String logTag,
                                      Activity activity) {
        super(adRequest, slotConfig, logTag, activity, true);
        this.reportBuilder = AdReportBuilder.create(adRequest, 7, getSlotConfig());
        fixedDouble(0.649474F, 0.7461002669072655, -1544696438, 0.46547377F);
        this.adLoader = new AdLoadQueue<>(getSlotConfig().getChannel(), 7,
                getSlotConfig().getAdId() == null ? "" : getSlotConfig().getAdId());
    }

    /**
     * Entry point used by AdLoadQueue. Every outcome goes through the given callback (onLoaded or
     * onError with code 11600), and every path checks it for null first, so a null callback loads
     * silently.
     */
    @Override
    public void load(AdLoadQueue.LoadCallback<GMInterstitialFullAd> callback) {
        // With no Activity the SDK ad cannot be constructed, so the method reports an error and
        // returns before any load starts.
        if (getActivity() == null) {
            alwaysTrue();
            if (callback != null) {
                callback.onError(11600,
                        ByteStrings.TextBytesHelper.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        alwaysTrue();
        // A one-element array gives the anonymous load callback access to the ad instance it
        // reports.
        final GMInterstitialFullAd[] adHolder = new GMInterstitialFullAd[1];
        adHolder[0] = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        adHolder[0].loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // Left empty on purpose: success is reported only from onInterstitialFullCached, once
            // the ad's content is available.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is still not ready counts as a failure, so callers only ever
                // receive ads that can be shown at once.
                if (adHolder[0].isReady()) {
                    if (callback != null) {
                        ignorePair(1071284907, 1567716228);
                        callback.onLoaded(getSlotConfig().getAdId(), adHolder[0]);
                    }
                } else if (callback != null) {
                    alwaysFalse(0.49761102240912447, "", 0.21425232844776132, 4516356639924020065L);
                    callback.onError(11600,
                            ByteStrings.TextBytesHelper.decode(new byte[]{},
                                    new byte[]{}));
                }
                alwaysFalse(0.3322929852118147, "", 0.8992263200501504, -6180093196950276950L);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    ignoreValues("", 1936050260, "");
                    // The decoded text is used as a format string filled with the SDK's error code
                    // and message; the code passed to onError stays 11600.
                    String errMsg = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{},
                            new byte[]{}), error.code, error.message);
                    callback.onError(11600, errMsg);
                }
            }

            public boolean alwaysFalse(double d, String s, double d1, long l) {
                return false;
            }

            public void ignorePair(int i, int i1) {
            }

            public long fixedLong(float f, float f1, int i, long l) {
                return -5546020368034324682L;
            }

            public void ignoreValues(String s, int i, String s1) {
            }

            public void ignoreFlag(boolean z, int i) {
            }
        });
        fixedDouble(0.112267315F, 0.4214813591378731, 1365509679, 0.69889504F);
    }

    /**
     * If the SDK config is not ready yet, a one-shot config callback is registered and the load is
     * deferred until it fires. Each call made while the config is pending registers its own
     * callback, so two early calls lead to two enqueued loads.
     */
    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener adLoadListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            fixedDouble(0.71150017F, 0.4016649680560156, -748421801, 0.4792267F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from running again on a later config
                    // event and enqueueing a duplicate load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedFloat(true, 0.14622254752801356, true);
                    adLoader.enqueueLoad(GromoreInterstitialAdapter.this, adLoadListener);
                }

                public String emptyText(boolean z, long l, int i, float f) {
                    return "";
                }

                public void ignoreNumber(int i) {
                }

                public float fixedFloat(boolean z, double d, boolean z1) {
                    return 0.7288462F;
                }

                public void ignoreTextAndNumber(String s, long l) {
                }

                public double constantDouble(float f) {
                    return 0.8003587299468581;
                }
            });
            fixedDouble(0.920213F, 0.9260349794261716, 1154424469, 0.80782056F);
            return;
        }
        adLoader.enqueueLoad(this, adLoadListener);
        fixedDouble(0.24890268F, 0.8028355928328919, 1971296365, 0.41188675F);
    }

    /**
     * Works like showAfterConfig, but ensureInitialized() runs first. The display callback goes to
     * enqueueLoadWithListener, so the queue later passes it to notifySuccess or notifyError.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull AdCallbacks.InterstitialAdCallbacks.InterstitialAdCallback callback) {
        ensureInitialized();
        fixedDouble(0.6910065F, 0.13367059587032626, -1928184267, 0.6314086F);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // One-shot registration, as in showAfterConfig.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedLongValue(true, -1020843410, 0.9951993F);
                    adLoader.enqueueLoadWithListener(GromoreInterstitialAdapter.this, callback);
                }

                public long fixedLongValue(boolean z, int i, float f) {
                    return -4212223498869231191L;
                }
            });
            alwaysTrue();
            return;
        }
        adLoader.enqueueLoadWithListener(this, callback);
        fixedDouble(0.12693673F, 0.2265158456395312, -715424091, 0.77587616F);
    }

    /**
     * Shows a loaded ad. The listener is attached before showAd so the show callback cannot fire
     * before it is in place. A null ad, or one that is no longer ready (for example after sitting
     * in the queue), becomes an 11600 error through notifyError.
     */
    @Override
    public void notifySuccess(GMInterstitialFullAd ad,
                             AdCallbacks.InterstitialAdCallbacks.InterstitialAdCallback callback) {
        if (ad != null && ad.isReady()) {
            alwaysTrue();
            ad.setAdInterstitialFullListener(createAdListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            alwaysTrue();
            notifyError(11600,
                    ByteStrings.TextBytesHelper.decode(new byte[]{},
                            new byte[]{}), callback);
        }
        fixedDouble(0.034105003F, 0.265039049236486, -94848343, 0.20971549F);
    }

    /**
     * Nothing is held to free here; the ad is destroyed in onInterstitialFullClosed.
     */
    @Override
    public void release() {
    }

    /**
     * Builds the load request. The Baidu option comes from the report type; the GDT option uses
     * the SDK defaults. The image size is 600x600, the volume is half, orientation is 1, bid
     * notification is on and the user id is the device id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReportBuilder adReportBuilder = reportBuilder;
        fixedDouble(0.07136446F, 0.6733303635448888, 1114852207, 0.45578027F);
        GMAdSlotInterstitialFull.Builder optionBuilder = builder
                .setGMAdSlotBaiduOption(AdPlatform.BaiduSlotHelper.getBaiduSlotOption(adReportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        fixedDouble(0.7402901F, 0.36832432832427775, 221492807, 0.6992574F);
        GMAdSlotInterstitialFull.Builder slotBuilder = optionBuilder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdConfig2.AdSdkManager.getInstance().getDeviceId());
        alwaysTrue();
        // Any non-zero pop-confirm setting maps to download type 1. For example 0 gives 0, while 1
        // or 2 both give 1.
        slotBuilder.setDownloadType(AdConfig2.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return slotBuilder.build();
    }

    /**
     * Creates the listener for one shown ad. It captures that ad and the caller's callback, so
     * each showing gets its own listener.
     */
    private GMInterstitialFullAdListener createAdListener(
            final GMInterstitialFullAd ad,
            final AdCallbacks.InterstitialAdCallbacks.InterstitialAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The ad has appeared, so the pending timeout is cancelled before any reporting.
                // This keeps a slow report from letting the timeout fire a failure.
                cancelTimeout();
                fixedCount("", false, "", 966242248);
                String platform = null;
                String channelData = null;
                String preEcpm = null;
                // getShowEcpm() may return null. In that case platform, request id and preEcpm
                // stay null, and buildAdId and trackShow receive nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = AdUtils.EcpmUtils.resolvePlatformName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    fixedCount("", true, "", 1272315948);
                    // The report's platform, code id and extra value are set only when a platform
                    // name was resolved. The ecpm below is set whenever ecpm info exists, even
                    // without a platform.
                    if (!AdUtils.EcpmUtils.isPlatformEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(ByteStrings.TextBytesHelper.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    channelData = ecpmInfo.getRequestId();
                    fixedInt(0.11758355752543093, 3164400852343993724L, "", 0.24862331F);
                    preEcpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                String adId = buildAdId(platform, channelData);
                AdStats.AdStatsReporter.getInstance().trackShow(adId, 4, preEcpm, platform);
                fixedInt(0.1123409419772936, 8629661571607418552L, "", 0.7269877F);
                reportShowEvent(ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), "", adId);
                // Stores the platform and ecpm of this show for the report type; buildAdSlot reads
                // Baidu options by the same type.
                AdPlatform.BaiduSlotHelper.cacheSlotInfo(reportBuilder.getType(), platform, preEcpm);
                if (callback != null) {
                    callback.onAdShow();
                }
                fixedCount("", true, "", -265450790);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // Show failures use the same format as load failures, the SDK code and message,
                // and are sent through notifyError so the timeout is cancelled as well.
                String errMsg = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), error.code, error.message);
                fixedInt(0.14286389351613404, -1452791454481609010L, "", 0.36437798F);
                notifyError(11600, errMsg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the ecpm lookup, so it is recorded even if the ad
                // has no ecpm info.
                reportEvent(ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), "");
                fixedInt(0.5600958911325645, -7377939724703435973L, "", 0.7951961F);
                String platform = null;
                String channelData = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                // Unlike the show handler, a click only reads the platform and request id. It does
                // not update reportBuilder.
                if (ecpmInfo != null) {
                    channelData = ecpmInfo.getRequestId();
                    platform = AdUtils.EcpmUtils.resolvePlatformName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String adId = buildAdId(platform, channelData);
                fixedInt(0.34770994102007513, 7712462571143620816L, "", 0.030117631F);
                AdStats.AdStatsReporter.getInstance().trackClick(adId, 4, platform);
                AdConfig2.AdSdkManager.getInstance().reportAdEvent(platform, 7);
                if (callback != null) {
                    callback.onAdClicked();
                }
                fixedCount("", false, "", -226025146);
            }

            @Override
            public void onVideoError() {
                // Video errors carry no SDK details, so a fixed decoded message is reported with
                // code 11600.
                String errMsg = ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{});
                fixedInt(0.9578035234730152, 7889744777959806449L, "", 0.17855537F);
                notifyError(11600, errMsg, callback);
            }

            @Override
            public void onSkippedVideo() {
            }

            // The SDK ad is destroyed when it closes, before onDismiss. A listener or caller must
            // not use the ad after dismissal.
            @Override
            public void onInterstitialFullClosed() {
                if (ad != null) {
                    ad.destroy();
                }
                fixedCount("", true, "", -2031760655);
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public int fixedInt(double d, long l, String s, float f) {
                return 761899808;
            }

            public int fixedCount(String s, boolean z, String s1, int i) {
                return -1156797920;
            }
        };
    }

    /**
     * adHandle is inherited and may be null when no timeout was scheduled. Calling this twice, for
     * example show and then error, is harmless apart from a second cancel call on the handle.
     */
    private void cancelTimeout() {
        if (adHandle != null) {
            adHandle.cancel();
        }
        fixedDouble(0.0859493F, 0.44150116707437637, -1446762427, 0.099285305F);
    }

    /**
     * Common failure path for load, show and video errors. It cancels the timeout, reports the
     * message, and then calls onFailed with code 11600, the slot channel and the report key. The
     * errorCode argument is not forwarded, so callers always see 11600.
     */
    @Override
    public void notifyError(int errorCode, String errorMessage,
                            AdCallbacks.InterstitialAdCallbacks.InterstitialAdCallback callback) {
        cancelTimeout();
        fixedDouble(0.94740266F, 0.19527988883709546, -2091151091, 0.8042209F);
        reportEvent(ByteStrings.TextBytesHelper.decode(new byte[]{},
                new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{},
                        new byte[]{}), errorMessage);
        if (callback != null) {
            alwaysTrue();
            callback.onFailed(11600, errorMessage, getSlotConfig().getChannel(), getReportKey());
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static double fixedDouble(float f, double d, int i, float f1) {
        return 0.2117907224848743;
    }
}
