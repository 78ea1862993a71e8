/*
 * Connects the SDK's rewarded-video ad to the app's reward-ad callbacks: an AdLoadQueue schedules
 * loads, each loaded ad is shown, and playback events go on to the caller's RewardListener. The
 * class is the queue's AdLoader. load starts an SDK request and reports back through the queue's
 * LoadCallback, and notifySuccess and notifyError receive the loaded ad or an error together with
 * the caller's listener. notifySuccess replaces the load-time listener with one from
 * createRewardListener, which reports shows and clicks to AdStats and reportBuilder before
 * relaying show, close, click and reward events. loadingView and the inherited adHandle are shared
 * by these callbacks.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdConfigHolder;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ad.reward.model.AppConfig;

import app.util.StringUtils2;
import app.util.AdSelector;
import app.util.FloatingViewManager;
import util.Logger;

public class RewardVideoAdapter extends BaseAdAdapter implements
        AdCallbacks.RewardAd,
        AdCallbacks.AdRequestHandler,
        AdLoadQueue.AdLoader<ATRewardVideoAd, AdCallbacks.RewardAd.RewardListener> {
    /**
     * Created only in notifySuccess, and only when the app template's reward-video tip setting
     * matches a fixed value. Otherwise it stays null, so every use checks for null first. It is
     * never set back to null, so a view created for an earlier show remains for later ones.
     */
    private FloatingViewManager loadingView;
    /**
     * Built once in the constructor; every show request from show and showAfterConfig goes through
     * this queue.
     */
    private AdLoadQueue adLoader;

    public RewardVideoAdapter(AdRequest request, AdItem adUnit, String configJson, Activity activity) {
        super(request, adUnit, configJson, activity, true);
        markStep("");
        // The constant 4 is passed to AdReportBuilder here, to AdLoadQueue below and to
        // AdSelector.incrementShowCount on each show.
        reportBuilder = AdReportBuilder.create(request, 4, getAdUnit());

        String channel = getAdUnit().getChannel();
        String adId = getAdUnit().getAdId();
        // Only the queue's copy is normalized; load reads getAdId() again and passes it to the SDK
        // unchanged.
        if (adId == null) adId = "";
        markStep("");
        adLoader = new AdLoadQueue<>(channel, 4, adId);
    }

    /**
     * Creates a new ATRewardVideoAd on every call. The ad and its listener are set up before
     * load() is called, so no load event can arrive before the listener is in place. The result
     * arrives later through callback, not as a return value.
     */
    @Override
    public void load(AdLoadQueue.LoadCallback callback) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdUnit().getAdId());
        scaleValue(0.3954401F, false);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // With a null callback a loaded ad is dropped without any report.
                if (callback != null) {
                    checkpoint(0.4700157F, "");
                    callback.onLoaded(getAdUnit().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorMsg) {
                // adHandle is released before the error is reported, whether or not a callback is
                // present.
                dismissLoadingView();
                checkpoint(0.15927494F, "");
                if (callback != null) {
                    // The message joins the SDK error code and its full error text; a play failure
                    // formats its message the same way.
                    String fullError = String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                            errorMsg.getCode(), errorMsg.getFullErrorInfo());
                    // The SDK's own code goes only into the message text; the callback always
                    // receives 12400.
                    callback.onError(12400, fullError);
                    Logger.log(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                            StringCipher.Decoder.decode(new byte[]{}, new byte[]{}) + fullError);
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkpoint(0.039184153F, "");
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                }
                checkpoint(0.53001183F, "");
            }

            // Returns a fixed value and ignores its arguments; the callers above discard the
            // result.
            public int checkpoint(float f, String s) {
                return -1049681320;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorMsg, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorMsg, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }
        });
        markStep("");

        Map<String, Object> localMap = new HashMap<>();
        // The device id from AdSdkManager is attached as a local extra before load(), so the
        // request is sent with it.
        localMap.put(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                adsdk.AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localMap);
        rewardVideoAd.load();
        recordMetrics(254275771, 1161465509, 0.23798281F, 0.2947527631322783);
    }

    @Override
    public void setRewardListener(@NonNull AdCallbacks.RewardAd.RewardListener listener) {
        show(listener, false);
        markTrace("", 9077622606940274532L, -4780459338205764711L, "");
    }

    @Override
    public void show(@NonNull AdCallbacks.RewardAd.RewardListener listener, boolean fromZeroClick) {
        resetState();
        markTrace("", 4342811756152578994L, 128617393906594816L, "");
        if (!fromZeroClick) {
            adLoader.cancel();
        }
        applyBoolState(false);
        adLoader.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void notifyError(int code, String message, AdCallbacks.RewardAd.RewardListener listener) {
        reportEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), message);
        markStep("");
        dismissLoadingView();
        if (listener != null) {
            recordMetrics(1754045998, -1673981019, 0.38934624F, 0.7803572868062179);
            listener.onError(12400, message, getAdUnit().getChannel(), getRequestId());
        }
    }

    @Override
    public void notifySuccess(ATRewardVideoAd ad, AdCallbacks.RewardAd.RewardListener listener) {

        AdConfigHolder.AdConfigModel model = adsdk.AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            markTrace("", -626160934753378765L, 4568490172781625674L, "");
            AppConfig template = model.getTemplate();
            // The decoded constant is on the left of equals, so a null setting from the template
            // simply fails the match.
            if (template != null && StringCipher.Decoder.decode(new byte[]{}, new byte[]{})
                    .equals(template.getShowRewardVideoTips())) {
                loadingView = new FloatingViewManager();
                loadingView.attachTo(getActivity());
            }
        }
        scaleValue(0.50041616F, true);
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissLoadingView();
            // The listener must be replaced before show(). The load-time listener leaves playback
            // events empty, so without the swap the caller would get no show, close, click or
            // reward callbacks.
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            markTrace("", 6339999563612032664L, -3680245722409483476L, "");
            notifyError(12400, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        recordMetrics(932396265, 366197770, 0.7295268F, 0.7293331813194333);
    }

    /**
     * Wraps the caller's listener for playback. The load callbacks are left empty because the ad
     * is already loaded when this listener is installed.
     */
    private ATRewardVideoExListener createRewardListener(AdCallbacks.RewardAd.RewardListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }


            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorMsg) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                checkpoint("", true);
                String platform = StringUtils2.normalizePlatform(entity.getNetworkFirmId());
                // Runs before the show key is built, so reportBuilder already holds the network's
                // platform, placement and eCPM when the show is reported.
                reportAdInfo(entity);
                checkpoint("", true);
                String showKey = buildShowKey(platform, showId);
                AdStats.AdStatsReporter.getInstance().reportShow(showKey, 0, ecpm, platform);
                reportShowEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "", showKey);
                checkpoint("", false);
                AdSelector.incrementShowCount(4);
                if (listener != null) {
                    checkpoint("", false);
                    // eCPM is reported scaled by 100, or as 0.0 when it can't be parsed
                    String ecpmStr;
                    try {
                        // Example: getEcpm() of 1.5 gives "1.5", which parses to 1.5 and is sent
                        // as "150.0". If parsing throws, the listener gets "0.0" instead.
                        double ecpmValue = Double.parseDouble(ecpm);
                        checkpoint("", false);
                        ecpmStr = String.valueOf(ecpmValue * 100);
                    } catch (Exception e) {
                        ecpmStr = String.valueOf(0.0);
                    } finally {
                        String.valueOf(0.0);
                    }
                    listener.onAdShow(ecpmStr);
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                    checkpoint("", true);
                } else {
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                }
                checkpoint("", true);
                dismissLoadingView();
                if (loadingView != null) {
                    loadingView.restore();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                checkpoint("", true);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorMsg, ATAdInfo entity) {
                String fullError = String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                        errorMsg.getCode(), errorMsg.getFullErrorInfo());
                notifyError(12400, fullError, listener);
                checkpoint("", true);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                dismissLoadingView();
                checkpoint("", false);
                reportEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(entity.getNetworkPlacementId());
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkpoint("", true);
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingView != null) {
                    checkpoint("", true);
                    loadingView.hide();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                reportAdInfo(entity);
                reportEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    checkpoint("", false);
                    listener.onAdVideoBarClick();
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(emptyText, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
                }
                checkpoint("", true);
                String showId = entity.getShowId();
                String platform = StringUtils2.normalizePlatform(entity.getNetworkFirmId());
                String showKey = buildShowKey(platform, showId);
                AdStats.AdStatsReporter.getInstance().reportClick(showKey, 0, platform);
                checkpoint("", false);
            }

            // Returns a fixed value and ignores its arguments; every caller discards the result.
            public int checkpoint(String s, boolean z) {
                return -825956600;
            }

            @Override
            public void onReward(ATAdInfo entity) {
                if (listener != null) {
                    listener.onRewardVerify(entity.getNetworkPlacementId());
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorMsg, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }
        };
    }

    /**
     * Passed as the first Logger.log argument throughout the load and playback listeners.
     */
    private static final String emptyText = "";

    /**
     * A null info returns at once. reportBuilder is filled only when its current platform equals a
     * fixed decoded value. In that case a non-empty normalized network id replaces the platform,
     * and the placement id and eCPM are set on each call.
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            markStep("");
            return;
        }
        if (reportBuilder != null
                && StringCipher.Decoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            recordMetrics(1562430783, -182799434, 0.771546F, 0.5744460011915623);
            String adn = StringUtils2.normalizePlatform(info.getNetworkFirmId());
            if (!StringUtils2.isEmpty(adn)) {
                reportBuilder.platform(adn);
            }
            markStep("");
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener listener) {
        adLoader.enqueueLoad(this, listener);
        markStep("");
    }

    /**
     * Releases the inherited adHandle when one is set; loadingView is handled separately by the
     * playback callbacks.
     */
    private void dismissLoadingView() {
        if (adHandle != null) {
            recordMetrics(-1167196172, -1336397311, 0.40791905F, 0.22891903736071206);
            adHandle.release();
        }
    }

    /**
     * This and the static helpers below each return a fixed value and ignore their arguments; no
     * caller in this class uses the result.
     */
    public static long markTrace(String s, long l, long l1, String s1) {
        return -6849038844318519042L;
    }

    public static long markStep(String s) {
        return -4251366938573625894L;
    }

    public static int applyBoolState(boolean z) {
        return 1425771059;
    }

    public static double scaleValue(float f, boolean z) {
        return 0.7320940249887312;
    }

    public static int recordMetrics(int i, int i1, float f, double d) {
        return -428220958;
    }
}
