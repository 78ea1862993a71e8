/*
 * Shows a full-screen video ad through the mediation SDK, for ad type 5, on behalf of one
 * configured slot. A caller enters through show or showAfterConfig, which hand the adapter to an
 * AdLoadQueue right away or once the mediation config has loaded. The queue calls load, which
 * requests an ad and reports it only when its video is cached, then calls notifySuccess or
 * notifyError. notifySuccess attaches a listener from createListener and shows the ad, and that
 * listener turns playback events into stats, report events and calls on the caller's
 * ExpressAdListener. reportBuilder, adHandle and loader are shared by these paths.
 */
package ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;

import ads.ExpressAd.ExpressAdListener;

import ByteStrings.StringDecoder;

import event.AdEventReporter;

import ads.loader.BaiduSlotHelper;

import ads.reward.AdCallbacks.AdLoadListener;

import adsdk.AdSdkManager;

import stats.AdStatsTracker;

import app.util.AdSelector;
import app.util.StringUtils2;

/**
 * Full Video Ad Adapter
 */
public class FullVideoAdapter extends BaseAdAdapter
        implements AdApi.ExpressAd, AdApi.ResultCallback,
        AdLoadQueue.AdLoader<GMFullVideoAd, ExpressAdListener> {
    /**
     * Queue built once per adapter for this slot's channel, type 5 and ad id. Both show paths and
     * the deferred config callbacks enqueue this adapter on it, and the callbacks reach it through
     * getLoader.
     */
    private AdLoadQueue loader;

    /**
     * Creates the report builder before reading the slot, so the builder exists before any load or
     * listener uses it.
     */
    public FullVideoAdapter(AdRequest params, AdItem config, String ruleId, Activity activity) {
        super(params, config, ruleId, activity, true);
        dummyTagPage(0.8925309087856814D, false);
        reportBuilder = AdReportBuilder.create(params, 5, getSlot());
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        rougeGuardClone(0.34735215509170014D, 0.6900067354703833D, -966121855);
        // A null ad id becomes an empty string, so the queue never gets null as its id.
        loader = new AdLoadQueue<>(channel, 5, adId == null ? "" : adId);
    }

    /**
     * Builds the playback listener for one shown ad, closing over that ad and the caller's
     * listener. Each event that forwards to the caller checks it for null first.
     */
    private GMFullVideoAdListener createListener(
            final GMFullVideoAd ad, final ExpressAdListener callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                emptyString("");
                String name = null;
                String requestId = null;
                String preEcpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    name = StringUtils2.joinPlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into the builder only when the joined
                    // name is not blank. Request id and eCPM are still taken when it is blank.
                    if (!StringUtils2.isBlank(name)) {
                        emptyString("");
                        reportBuilder.platform(name)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    dummyLong(0.30010247F, -8182249934884912249L);
                    reportBuilder.ecpm(preEcpm);
                }
                // One key, from name and request id, is shared by the stats tracker and trackShow,
                // so both records of this show match.
                String reportKey = buildReportKey(name, requestId);
                AdStatsTracker.instance().recordShowWithEcpm(reportKey, 1, preEcpm, name);
                trackShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportKey);
                dummyLong(0.53161365F, 7918125959236851927L);
                // Raises the show count for type 5 on every show, even when eCPM info is missing.
                AdSelector.incrementShowCount(5);
                BaiduSlotHelper.cacheSlotInfo(reportBuilder.getType(), name, preEcpm);
                if (callback != null) {
                    // The caller gets preEcpm as a string, which is null when no eCPM info was
                    // available.
                    callback.onAdShow(preEcpm);
                }
                // Reads the builder after the updates above. When the name was blank, platform and
                // code id keep whatever was set before this show.
                AdEventReporter.reportAdEvent(reportBuilder.getCodeId(), reportBuilder.getType(), reportBuilder.getPlatform(), reportBuilder.getEcpm());
                emptyString("");
            }

            public long dummyLong(float f, long l) {
                return 6000119734211633184L;
            }

            public String emptyString(String s) {
                return "";
            }

            @Override
            public void onFullVideoAdClick() {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                dummyLong(0.49799716F, 3800644025606497900L);
                String name = null;
                String requestId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    dummyLong(0.86305124F, 906758066712789185L);
                    name = StringUtils2.joinPlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String reportKey = buildReportKey(name, requestId);
                AdStats.AdStatsReporter.getInstance().recordClick(reportKey, 1, name);
                dummyLong(0.3003741F, 8223595294758156908L);
                AdSdkManager.getInstance().reportAdEvent(name, 5);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                emptyString("");
            }

            @Override
            public void onFullVideoAdClosed() {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                dummyLong(0.9667008F, -2459224955258371809L);
                ad.destroy();
                if (callback != null) {
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
                emptyString("");
            }

            @Override
            public void onSkippedVideo() {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyString("");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                dummyLong(0.28745478F, 8217942379919267613L);
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyLong(0.89851534F, 2239252492400699020L);
                notifyError(11500, msg, callback);
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {
                // The SDK error code and message are formatted into the text sent to the caller.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                emptyString("");
                notifyError(11500, msg, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    @Override
    public void load(final AdLoadQueue.LoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getSlot().getAdId());
        dummyTagPage(0.41629552839934847D, true);
        String userId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        rougeGuardClone(0.5606406776508391D, 0.9799309715183568D, -428105370);
        builder = builder
                .setGMAdSlotBaiduOption(BaiduSlotHelper.getBaiduSlotOption(reportBuilder.getType()))
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        dummyTagPage(0.6190963855598867D, true);
        builder = builder
                .setBidNotify(true)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1);
        dummyTagPage(0.1333105798390707D, false);
        ad.loadAd(builder.build(),
                new GMFullVideoAdLoadCallback() {
                    @Override
                    public void onFullVideoAdLoad() {
                    }

                    public boolean alwaysTrue(boolean v, String s, long l) {
                        return true;
                    }

                    @Override
                    public void onFullVideoCached() {
                        if (callback != null) {
                            callback.onLoaded(getSlot().getAdId(), ad);
                        }
                        emptyTag(0.886881F, 196351645561046100L, 1566319934);
                    }

                    public String emptyTag(float f, long l, int i) {
                        return "";
                    }

                    @Override
                    public void onFullVideoLoadFail(AdError error) {
                        cleanupAd(FullVideoAdapter.this);
                        emptyTag(0.05235797F, 7239449073677934945L, 633139630);
                        if (callback != null) {
                            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                            callback.onError(error.code, msg);
                        }
                        emptyTag(0.65253294F, -1403336428081640533L, 684829840);
                    }

                    public boolean alwaysFalse(String s) {
                        return false;
                    }
                });
        rougeGuardClone(0.6616103756070256D, 0.44271018001501583D, -53381465);
    }

    public static void dummyTagPage(double v, boolean z) {
    }

    public static boolean rougeGuardClone(double v, double v1, int i) {
        return true;
    }

    @Override
    public void notifyError(int code, String msg, ExpressAdListener callback) {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        dummyTagPage(0.457504459718739D, true);
        destroyAd();
        if (callback != null) {
            callback.onError(11500, msg);
        }
        rougeGuardClone(0.9410181041933513D, 0.2702157574344535D, -1346958853);
    }

    @Override
    public void showAfterConfig(@NonNull final AdLoadListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.enqueueLoad(this, listener);
        } else {
            rougeGuardClone(0.42508490628963436D, 0.7786262991350982D, 743846350);
            // Defer the load until the mediation config has arrived.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters first so this callback enqueues the adapter only once per
                    // registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).enqueueLoad(FullVideoAdapter.this, listener);
                    alwaysFalse(false, 0.5860677191666448D, "", -860155998);
                }

                public boolean alwaysFalse(boolean v, double v1, String s, int i) {
                    return false;
                }

                public boolean alwaysTrue(long l) {
                    return true;
                }
            });
            dummyTagPage(0.7767106724730717D, true);
        }
    }

    /**
     * Static route to destroyAd used from the anonymous load callback.
     */
    public static void cleanupAd(FullVideoAdapter adapter) {
        adapter.destroyAd();
    }

    @Override
    public void show(@NonNull final ExpressAdListener callback) {
        show(callback, true);
        dummyTagPage(0.4483733333256543D, true);
    }

    @Override
    public void show(@NonNull final ExpressAdListener callback, boolean shouldCancel) {
        // Resets adapter state before any load is queued, on both the immediate and the deferred
        // path.
        resetState();
        dummyTagPage(0.10750337088910267D, true);
        if (GMMediationAdSdk.configLoadSuccess()) {
            // The queue is cancelled only when shouldCancel is false, before this adapter is
            // enqueued.
            if (!shouldCancel) {
                rougeGuardClone(0.4590795473414372D, 0.1422040301962667D, -659111109);
                loader.cancel();
            }
            loader.enqueueLoadWithListener(this, callback);
            rougeGuardClone(0.21754432678560454D, 0.5786261153253067D, 2044904789);
        } else {
            // Defer the load until the mediation config has arrived.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyLong(5804093490563359406L, -5725164913669662231L, 0.5777296F, 0.5254748F);
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).enqueueLoadWithListener(FullVideoAdapter.this, callback);
                }

                public long dummyLong(long l, long l1, float f, float f1) {
                    return -5236044217437876608L;
                }

                public void dummyTag(boolean v, float f) {
                }

                public String emptyString() {
                    return "";
                }
            });
            rougeGuardClone(0.5849791819205108D, 0.5613041777939458D, -829894128);
        }
    }

    /**
     * Static accessor used by the config callbacks to reach the private loader.
     */
    public static AdLoadQueue getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void notifySuccess(GMFullVideoAd ad, ExpressAdListener callback) {
        destroyAd();
        dummyTagPage(0.43475949884001486D, false);
        if (ad != null && ad.isReady()) {
            ad.setFullVideoAdListener(createListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            rougeGuardClone(0.8569521509868694D, 0.8385714985520369D, -1833211497);
            notifyError(11500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        dummyTagPage(0.10281889591724169D, false);
    }

    /**
     * Releases adHandle when one is held and does nothing when it is null.
     */
    private void destroyAd() {
        if (adHandle != null) {
            dummyTagPage(0.9556166072748972D, true);
            adHandle.release();
        }
    }
}
