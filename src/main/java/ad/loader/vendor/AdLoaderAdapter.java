/*
 * Adapts the QfqAdLoader interface onto the AdLauncher, CommonUtils and AdManager helpers, giving
 * callers one entry point for caching, checking and showing ads. Caching and cache checks switch
 * on an integer type code to choose a CommonUtils call. Load methods either forward straight to an
 * AdLauncher call or wrap the caller's callback in a listener that relays each event after a null
 * check. Methods taking an AdConfig first reject configs whose isInvalid() is true by reporting a
 * failed response, and loadVideo(AdConfig) routes to mix, fullscreen or rewarded loading. No state
 * is shared between calls beyond TAG.
 */
package ad.loader.vendor;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.mediation.bridge.AdLauncher;

import ad.reward.model.CacheAdInfo;

import app.util2.CommonUtils;

import ads.callback.VideoListener;
import adcallback.FeedLoadListener;
import ads.callback.ResponseListener;
import ads.callback.AdConfig2;
import ads.callback.VideoPlayListener;

import ads.AdManager;
import ads.InteractionAd;
import ads.MixVideoAdLoader;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderAdapter implements QfqAdLoader {

    /**
     * Holds the runtime simple class name, used as a prefix in the mix-video close message.
     */
    private final String TAG;

    public AdLoaderAdapter() {
        // getClass() is resolved on the actual instance, so a subclass gets its own name here
        // rather than this class's.
        TAG = getClass().getSimpleName();
    }

    @Override
    public void cacheAd(Activity activity, int type, String ad_code) {
        // Any Throwable from the preload helpers is caught, so a failing cache request never
        // reaches the caller; the error only becomes a local string.
        try {
            // Type codes 0, 1, 3, 4, 5 and 6 each pick one CommonUtils loader; 2 or any other
            // value matches no case and loads nothing.
            switch (type) {
                case 0:
                    CommonUtils.loadFullscreen(activity, ad_code);
                    break;
                case 1:
                    CommonUtils.loadVideoDefault(activity, ad_code);
                    break;
                case 3:
                    CommonUtils.loadInteraction(activity, ad_code);
                    break;
                case 4:
                    CommonUtils.loadSplash(activity, ad_code);
                    break;
                case 5:
                    CommonUtils.loadFeed(activity, ad_code);
                    break;
                case 6:
                    CommonUtils.loadNativeFeed(activity, ad_code);
                    break;
            }
        } catch (Throwable e) {
            String s = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String ad_code1, String ad_code2) {
        // The second code is preloaded through loadFeed before the first through loadSplash;
        // loadMixVideo passes the codes to getMixVideoAd in the same first, second order.
        CommonUtils.loadFeed(activity, ad_code2);
        CommonUtils.loadSplash(activity, ad_code1);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String ad_code) {
        try {
            // Uses the same type mapping as cacheAd; an unmatched type falls out of the switch, so
            // isAdCached(activity, 2, code) returns false.
            switch (type) {
                case 0:
                    return CommonUtils.isFullscreenLoaded(activity, ad_code);
                case 1:
                    return CommonUtils.isVideoLoaded(activity, ad_code);
                case 3:
                    return CommonUtils.isInteractionLoaded(activity, ad_code);
                case 4:
                    return CommonUtils.isSplashLoaded(activity, ad_code);
                case 5:
                    return CommonUtils.isFeedLoaded(activity, ad_code);
                case 6:
                    return CommonUtils.isNativeFeedLoaded(activity, ad_code);
            }
        } catch (Throwable e) {
            // A thrown error also ends in the false return below rather than propagating.
            String s = "check ad cached error:" + e;
        }

        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String ad_code) {
        // Delegates to the four-argument overload with a null callback, which that overload's null
        // checks tolerate.
        loadFeed(activity, container, ad_code, null);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config short-circuits: the callback gets onResponse(false, null) and no
        // request is made.
        if (config.isInvalid()) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        // AdConfig values are copied into AdConfig2: the ad code goes to setAppName, autoCache to
        // setEnabled and autoBackup to setPreload, plus orientation.
        AdLauncher.loadFullScreenVideoRequest(config.getActivity(),
                new AdConfig2()
                        .setAppName(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup())
                , new VideoListener() {
                    // Each vendor event maps one-to-one onto the caller's callback, with the ecpm
                    // string passed through unchanged.
                    @Override
                    public void onResponse(boolean success, String ecpm) {
                        if (callback != null) callback.onResponse(success, ecpm);
                    }

                    @Override
                    public void onVideoShow(String ecpm) {
                        if (callback != null) callback.onVideoShow(ecpm);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) callback.onVideoSkip();
                    }
                });
    }

    @Override
    public void loadInteraction(Activity activity, int type, String position_code, final QfqInteractionCallback listener) {
        // The boolean argument is always true here; the caller cannot change it through this
        // method.
        AdLauncher.loadInteractionAd(activity, type, position_code, true, new InteractionAd.AdEventListener() {
            @Override
            public void onError(int code, String message) {
                // Both an error and a dismissal end in onFinish, so the listener sees the same
                // signal for failure and for a normal close.
                if (listener != null) listener.onFinish();
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            // Clicks are not relayed to the listener.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (listener != null) listener.onFinish();
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) callback.onResponse(false);
            return;
        }
        // Unlike the video requests, this passes the config's container and no orientation flag.
        AdLauncher.loadFullInteraction(config.getActivity(),
                new AdConfig2()
                        .setAppName(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new ResponseListener() {
            @Override
            public void onResponse(boolean success) {
                if (callback != null) callback.onResponse(success);
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String s = "loadMixVideo:" + adConfig.getAdCode();
        AdManager adManager = AdManager.getInstance();
        // Both ad codes go to createMixVideoLoader; a null result is reported as failure with no load
        // attempted.
        MixVideoAdLoader frame = adManager.createMixVideoLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (frame == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        // The config's autoCache flag is passed as the second argument to show, after the
        // listener.
        frame.show(new MixVideoAdLoader.Listener() {
            @Override
            public void onAdShow(String msg) {
                // Showing only triggers onVideoShow; success is not reported until the ad closes.
                if (callback != null) callback.onVideoShow(msg);
            }

            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                String s = TAG + "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                // On close, success is reported as onResponse(true, id), where the id slot carries
                // the really shown ad code id rather than an ecpm value.
                if (callback != null) callback.onResponse(true, adInfo.getRealShowAdCodeId());
            }

            @Override
            public void onError(int code, String error) {
                // Errors map to onResponse(false, null), the same shape as the invalid-config and
                // null-frame paths.
                if (callback != null) callback.onResponse(false, null);
            }

            @Override
            public void onClick() {
                // A click is relayed as onAdVideoBarClick.
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adCode, QfqCpuAdCallback callback) {
        AdLauncher.loadCpuAdSimple(activity, adContainer, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String ad_code, final QfqFeedCallback callback) {
        // Delegates with width and height both 0 to the seven-argument overload.
        loadNativeFeed(activity, adType, container, 0, 0, ad_code, callback);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        // Built the same way as loadFullscreenVideo; only the AdLauncher entry point differs.
        AdLauncher.loadRewardedVideo(config.getActivity(),
                new AdConfig2()
                        .setAppName(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup())
                , new VideoListener() {

                    @Override
                    public void onResponse(boolean success, String ecpm) {
                        if (callback != null) callback.onResponse(success, ecpm);
                    }

                    @Override
                    public void onVideoShow(String ecpm) {
                        if (callback != null) callback.onVideoShow(ecpm);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) callback.onVideoSkip();
                    }
                });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String ad_code, QfqSplashGoCallback listener) {
        AdLauncher.loadSplashAd(activity, adContainer, ad_code, listener);
    }

    @Override
    public void loadVideo(Activity activity, int type, String position_code, final QfqVideoCallback listener) {
        // The lambda drops msg; only the success flag reaches the listener through onFinish.
        AdLauncher.loadVideoByType(activity, type, position_code, (success, msg) -> {
            if (listener != null) listener.onFinish(success);
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String position_code, String preDesc, int number, String unit, final QfqVideoCallback listener) {
        // The dialog values preDesc, number and unit pass through unchanged; as in loadVideo, only
        // success is relayed.
        AdLauncher.loadVideoWithDialog(activity,
                type, position_code, preDesc, number, unit, (success, msg) -> {
                    if (listener != null) listener.onFinish(success);
                });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int adWidth, int adHeight, String ad_code, QfqFeedCallback callback) {
        AdLauncher.loadFeedAdWithOffset(activity, adType, container, adWidth, adHeight, ad_code, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup containerView, String ad_code, final QfqFeedCallback callback) {
        // Only show and error events are overridden; other BaseAdListener events keep their
        // default handling.
        AdLauncher.loadFeedAd(activity, containerView, ad_code, new FeedLoadListener() {
            @Override
            public void onAdShow() {
                // super runs first so BaseAdListener's own handling precedes the relay to the
                // caller.
                super.onAdShow();
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) callback.onAdError(code, message);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int type, String position_code, final QfqVideoCallback2 listener) {

        // Unlike the QfqVideoCallback overload, this one also relays the show event through
        // onAdShow.
        AdLauncher.loadVideoByType(activity, type, position_code, new VideoPlayListener() {

            @Override
            public void onVideoShow() {

                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onResponse(boolean success, String msg) {

                if (listener != null) listener.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String position_code,
                                    String key, String secondKey, final QfqVideoCallback listener) {

        // key and secondKey are forwarded as the two text arguments of loadVideoWithTexts.
        AdLauncher.loadVideoWithTexts(activity,
                type, position_code, key, secondKey, (success, msg) -> {
                    if (listener != null) listener.onFinish(success);
                });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup containerView, int position, String ad_code, final QfqFeedCallback callback) {
        // position is not passed on, so this behaves the same as the four-argument overload.
        AdLauncher.loadFeedAd(activity, containerView, ad_code, new FeedLoadListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) callback.onAdError(code, message);
            }
        });
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Priority is mix first, then fullscreen, otherwise rewarded; each target performs its own
        // isInvalid check.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }

    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        // One listener instance serves both dialog branches below, relaying show, skip and
        // response unchanged.
        VideoListener listener = new VideoListener() {
            @Override
            public void onVideoShow(String ecpm) {
                if (callback != null) callback.onVideoShow(ecpm);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
            }

            @Override
            public void onResponse(boolean success, String ecpm) {
                if (callback != null) callback.onResponse(success, ecpm);
            }

        };

        // Dialog type 1 uses preDesc, number and unit; any other value, such as 0 or 2, falls to
        // the two-text variant.
        if (config.getDialogType() == 1) {
            AdLauncher.loadVideoWithDialog(config.getActivity(),
                    config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(), listener);
        } else {
            AdLauncher.loadVideoWithTexts(config.getActivity(),
                    config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(), listener);
        }
    }
}
