/*
 * Shows a rewarded video ad through the bytedance mediation SDK and reports each stage of its life
 * to the app's statistics. A show request waits until the SDK's mediation config has loaded, then
 * puts this adapter on an AdLoadQueue as its loader. load fetches a fresh GMRewardAd, and
 * notifySuccess displays it with the RewardListener given at enqueue time. The listener built by
 * createRewardListener turns SDK events into show, click, close and reward reports and forwards
 * them to that RewardListener. The report builder and the optional tips overlay are shared by
 * these callbacks.
 */
package ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdConfigHolder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ads.reward.AdStats.AdStatsReporter;
import ad.reward.model.AppConfig;

import app.util.AdSelector;
import app.util.FloatingViewManager;
import app.util.StringUtils2;

/**
 * Serves as the reward-ad entry point for callers and as the loader the queue calls back, typed to
 * hand a GMRewardAd and a RewardListener to notifySuccess.
 */
public class RewardVideoAdapter2 extends BaseAdAdapter
        implements AdCallbacks.RewardAd, AdCallbacks.AdRequestHandler,
        AdLoadQueue.AdLoader<GMRewardAd, AdCallbacks.RewardAd.RewardListener> {

    /**
     * Created once in the constructor from the request's channel and ad id; every show path
     * enqueues through it.
     */
    private AdLoadQueue loader;
    /**
     * Stays null unless notifySuccess finds the template's tips setting matching, so every use is
     * null-checked; restored on show, dismissed on errors, hidden on close or skip.
     */
    private FloatingViewManager loadingDialog;

    public RewardVideoAdapter2(AdRequest adRequest, AdItem adSlot, String sessionId, Activity activity) {
        super(adRequest, adSlot, sessionId, activity, true);

        // The same type value 4 goes to the report builder, the AdLoadQueue,
        // AdSelector.incrementShowCount and reportAdEvent, so records from all of them line up.
        this.reportBuilder = AdReportBuilder.create(adRequest, 4, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A missing ad id becomes an empty string, so the queue never receives null.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoadQueue(channel, 4, adId);
    }

    @Override
    public void setRewardListener(@NonNull AdCallbacks.RewardAd.RewardListener listener) {
        // Always passes true, so this path never cancels the queue before enqueuing.
        show(listener, true);
    }

    @Override
    public void show(@NonNull AdCallbacks.RewardAd.RewardListener listener, boolean cancelDuplicate) {
        prepareSdk();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself on its first configLoad, so a later config reload
            // cannot enqueue a second load; cancelDuplicate is not applied on this waiting path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithListener(RewardVideoAdapter2.this, listener);
                }
            });
        } else {
            // With cancelDuplicate false, the queue is cancelled first, dropping pending work
            // before this listener's load is enqueued.
            if (!cancelDuplicate) {
                loader.cancel();
            }
            loader.enqueueLoadWithListener(RewardVideoAdapter2.this, listener);
        }
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener callback) {
        // Waits for config like show but without prepareSdk or cancelling, and enqueues with a
        // load listener rather than a reward listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(RewardVideoAdapter2.this, callback);
                }
            });
        } else {
            loader.enqueueLoad(RewardVideoAdapter2.this, callback);
        }
    }

    /**
     * Releases the handle held by the base class; it does not touch the tips overlay.
     */
    private void hideLoading() {
        if (adHandle != null) {
            adHandle.release();
        }
    }

    @Override
    public void notifySuccess(GMRewardAd rewardAd, AdCallbacks.RewardAd.RewardListener listener) {
        // The handle is released before the overlay is attached and the ad shown, whether or not
        // the ad turns out to be usable.
        hideLoading();

        // Attach the reward-video tips overlay when the template enables it
        AdConfigHolder.AdConfigModel adConfigModel = AdConfig2.AdSdkManager.getInstance().getAdConfig();
        // A missing config or template just skips the overlay; the ad is still shown.
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null && ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                this.loadingDialog = new FloatingViewManager();
                this.loadingDialog.attachTo(getActivity());
            }
        }

        // A null or not-yet-ready ad is reported as error 11400 and never shown.
        if (rewardAd == null || !rewardAd.isReady()) {
            notifyError(11400, ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            // The listener is set before showRewardAd so show events during display reach it.
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        }
    }

    /**
     * Each callback closes over this ad and listener, and checks the listener for null before
     * forwarding.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final AdCallbacks.RewardAd.RewardListener listener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                String platform = null;
                String preEcpm = null;
                String requestID = null;
                // Without eCPM info, platform, preEcpm and requestID stay null and are reported as
                // null below.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = StringUtils2.resolvePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are overwritten only when a platform name resolves, but
                    // the eCPM is recorded whenever info exists.
                    if (!StringUtils2.isEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    }
                    preEcpm = ecpmInfo.getPreEcpm();
                    requestID = ecpmInfo.getRequestId();
                    reportBuilder.ecpm(preEcpm);
                }
                // Built the same way as in onRewardClick, so the show and click records for one ad
                // share a key.
                String uuid = buildReportKey(platform, requestID);
                AdStatsReporter.getInstance().reportShow(uuid, 0, preEcpm, platform);
                reportShowStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "", uuid);
                AdPlatform.AdReporter.reportEcpm(reportBuilder.getType(), platform, preEcpm);
                AdSelector.incrementShowCount(4);
                if (listener != null) listener.onAdShow(preEcpm);
                // The overlay returns to view once the ad is actually on screen.
                if (loadingDialog != null) loadingDialog.restore();
                // Reads back the builder values just updated above, so the event carries this ad's
                // platform and eCPM.
                event.AdEventReporter.reportAdEvent(reportBuilder.getCodeId(), reportBuilder.getType(), reportBuilder.getPlatform(), reportBuilder.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The SDK's error code and message are folded into the message, while the code
                // reported is fixed at 11400.
                String err = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11400, err, listener);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onVideoError() {
                String err = ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{});
                notifyError(11400, err, listener);
                if (loadingDialog != null) loadingDialog.dismiss();
            }


            @Override
            public void onRewardedAdClosed() {
                // The network rit id is read before destroy, and the listener gets an empty string
                // if the ad is null.
                reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                String adNetworkRitId = "";
                if (rewardAd != null) {
                    adNetworkRitId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) listener.onAdClose(adNetworkRitId);
                if (loadingDialog != null) loadingDialog.hide();
            }

            @Override
            public void onVideoComplete() {
                reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                // A skip reports its step and informs the listener, but does not destroy the ad;
                // onRewardedAdClosed does that.
                reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onSkippedVideo();
                if (loadingDialog != null) loadingDialog.hide();
            }

            @Override
            public void onRewardClick() {
                reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                String platform = null;
                String requestID = null;
                // When no eCPM info is available, the click is reported with a null platform and
                // request id.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestID = ecpmInfo.getRequestId();
                    platform = StringUtils2.resolvePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String uuid = buildReportKey(platform, requestID);
                AdStatsReporter.getInstance().reportClick(uuid, 0, platform);
                // Counts the click against the resolved platform for type 4.
                AdConfig2.AdSdkManager.getInstance().reportAdEvent(platform, 4);
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Reward verification carries a third report value, unlike the other steps.
                reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                if (listener != null) listener.onRewardVerify();
            }
        };
    }

    /**
     * Reports the failure step with the message, releases the handle and passes the request's
     * channel and session id to the listener.
     */
    @Override
    public void notifyError(int code, String msg, AdCallbacks.RewardAd.RewardListener callback) {
        reportStep(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), msg);

        hideLoading();

        if (callback != null)
            callback.onAdError(11400, msg, getAdRequest().getChannel(), getSessionId());
    }

    @Override
    public void load(final AdLoadQueue.LoadCallback callback) {
        // A new ad object per load keeps each queued request independent of earlier shown or
        // destroyed ads.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdRequest().getAdId());

        // The device id becomes the slot's user id, linking reward callbacks to this device.
        final String deviceid = AdConfig2.AdSdkManager.getInstance().getDeviceId();
        Map<String, String> customDataMap = new HashMap<>();
        customDataMap.put(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customDataMap.put(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customDataMap.put(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customDataMap.put(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        // Orientation maps request value 0 to 1 and any other value to 2; download type is 1
        // whenever pop-confirm is nonzero, for example 0 gives 0. The ad starts muted at volume 0
        // with reward amount 3.
        GMAdSlotRewardVideo build = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(AdPlatform.AdReporter.getBaiduSlotOption(reportBuilder.getType()))
                .setCustomData(customDataMap)
                .setRewardName(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(deviceid)
                .setUseSurfaceView(false)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdConfig2.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .build();

        // Only onRewardVideoCached reports success, so the queue gets the ad once its video is
        // cached; onRewardVideoAdLoad is ignored.
        rewardAd.loadAd(build, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                if (callback != null) callback.onLoaded(getAdRequest().getAdId(), rewardAd);
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // Load failure releases the handle even when no callback exists, and forwards the
                // SDK's own code with a formatted message.
                hideLoading();

                if (callback != null) {
                    String msg = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(adError.code, msg);
                }
            }
        });
    }


}
