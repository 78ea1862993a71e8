/*
 * Routes each ad request from the plugin interface to a matching loader and relays that loader's
 * show, click, close, skip and error events back to the caller's callback. Most entry points take
 * an AdDialogBuilder, stop early if its host is destroyed, build an AdRequest from its fields, get
 * a loader from AdManager, AdLauncher or AbTestChecker, and show it with an anonymous listener.
 * The only shared state is the banner loader map, whose entries lifecycle observers release and
 * remove when the activity is destroyed. Several video and feed paths retry by rewriting the
 * builder's link with setLink and calling their own entry method again.
 */
package host.ads.reward.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.mediation.bridge.AdLauncher;
import app.splash.SplashManager;

import ad.reward.model.AdRequest;
import ad.reward.model.CacheAdInfo;

import app.util2.ScreenUtils2;

import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;

import app.AbTestChecker;

import ads.AdCallbacks;
import ads.AdLoader2;
import ads.AdLoader3;
import ads.AdManager;
import ads.ExpressAd;
import ads.InterstitialAdCallbacks;
import ads.InteractionAd;
import ads.MixVideoAdLoader;
import ads.RewardAd;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardDialogParams;

import callback.ResultCallback;
import app.video.VideoController;
import app.video.VideoPlayerListener;

import event.SplashCallback;

import listener.RewardListener;
import listener.VideoListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告加载插件实现：把各类广告请求转交给对应的广告加载器，
 * 并把展示、点击、关闭、错误等结果回调给调用方。
 * 绑定 Lifecycle Observer，在 Activity 销毁时释放加载器。
 */
public class AdLoaderBridge implements RewardAdPlugin {

    private final String tag = getClass().getSimpleName();

    // 循环刷新的 Banner 加载器缓存，键为参数对象的 hashCode
    private Map<String, AdLoader3> bannerLoaders = new HashMap<>();

    /**
     * Does no setup of its own, so the banner loader map starts empty for every new instance.
     */
    public AdLoaderBridge() {
        logTiming("vljl", 8041304157747726890L, 8469955039225278702L);
    }

    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        logState(false, false, true, -1668235004);
        return true;
    }

    /**
     * Interstitial path for a full-screen interaction ad. The callback contract is: on failure it
     * gets onError followed by onResponse(false); on dismissal it gets onResponse(true). When
     * callback is null, every failure path simply returns without notifying anyone.
     */
    @Override
    public void onAdLoaded(final AdDialogBuilder dialogBuilder, final VideoController.RewardListener callback) {
        // 检查 Activity 是否已销毁，避免无效操作
        if (dialogBuilder.isHostDestroyed()) {
            if (callback != null) {
                logTiming("xgowgke", -6232221374920831001L, -5988781328476811553L);
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        
        // 调用 InteractionFullAdLoader 加载全屏互动广告
        logEvent("gsqgnu", 5702084465082264310L);
        // The primary text is the ad code. It is captured in a final local so that the anonymous
        // listener below can use it after this method returns.
        final String adId = dialogBuilder.getPrimaryText();
        final String msg = "loadFullInteraction:" + adId;
        final AdRequest mRequest = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920) // 竖版全屏尺寸
                .userId(AbTestChecker.getUserId())
                .build();
        logEvent("xwqi", -6304815331994600920L);
        
        // AdManager may return null, for example when no interstitial loader can be built for this
        // code. That case is reported the same way as a destroyed host, with code 404.
        InterstitialAdCallbacks interactionAd = AdManager.getInstance().createInterstitial(mRequest, dialogBuilder.getActivity());
        if (interactionAd == null) {
            logTiming("hikcoilwgj", 5718743691091789720L, 8706010582631123306L);
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            shouldLog(0.39192212F, 0.6699346809511504);
            return;
        }
        
        // 显示广告
        interactionAd.show(dialogBuilder.getContainer(), new InterstitialAdCallbacks.InterstitialAdCallback() {
            @Override
            public void onAdShow() {
                // 广告展示成功
                final String msg = "loadFullInteraction onAdShow:" + adId;
                trackShow(-27450392, 0.8875037F, 0.5076044F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // 广告被点击
                if (callback != null) {
                    callback.onAdClicked();
                }
                trackClick(8064576424135280853L, 0.09385753F);
            }

            @Override
            public void onDismiss() {
                // 广告主动关闭，视为完成
                if (callback != null) {
                    callback.onResponse(true);
                }
                trackRatio(8681472955509119794L, 0.36541998F);
            }

            // onError is delivered before onResponse(false), so the caller already has the failure
            // code and message when the final result arrives.
            @Override
            public void onError(int code, String message, String adNetworkRitId, String debugInfo) {
                // 广告加载/展示错误
                if (callback != null) {
                    callback.onError(code, message);
                    trackRatio(-2216359190399181065L, 0.97821486F);
                    callback.onResponse(false);
                }
            }

            public boolean trackShow(int value, float first, float second) {
                return false;
            }

            public float trackRatio(long value, float ratio) {
                return 0.6978976F;
            }

            public long trackClick(long value, float ratio) {
                return -3821996763534543345L;
            }
        });

        logEvent("taclqujypk", -8877334027605262042L);
    }

    /**
     * Opens a dialog-style video flow: it packs the builder's fields into one JSON string and
     * hands it to the dialog loader chosen by AbTestChecker. The caller gets exactly one
     * onResponse: the isIgnoreAdOnDebug() value on dialog error, or true on dialog close.
     */
    @Override
    public void onAdShown(final AdDialogBuilder params, final VideoController.VideoAdListener callback) {
        // A destroyed host is not reported as a plain failure. The result is whatever
        // isIgnoreAdOnDebug() returns, so in that mode the caller is told the ad succeeded.
        if (params.isHostDestroyed()) {
            shouldLog(0.8189445F, 0.10042770032458537);
            if (callback != null)
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        
        final String mCode = params.getPrimaryText();
        final String msg = "loadVideoWithDialog:" + mCode;
        shouldLog(0.7790506f, 0.19147583327588602);

        // The stage selects the extra payload. Stage 1 adds a textInfo object built from the cover
        // fields, stage 2 adds the text1 and text2 banner strings, and any other stage sends only
        // adConfig and accountInfo.
        int style = params.getStage();
        JSONObject params1 = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            logTiming("aywpelb", 3050464670049323330L, 5690377348910633997L);
            // adConfig always carries a time of 3, plus adType from the layout mode and adCode
            // from the primary text.
            adConfig.put("time", 3);
            adConfig.put("adType", params.getLayoutMode());
            adConfig.put("adCode", params.getPrimaryText());
            params1.put("adConfig", adConfig);
            
            if (style == 1) {
                logTiming("xao", 8598333138291457793L, -6399058560283912690L);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", params.getCoverUrl());
                textInfo.put("number", params.getCoverWidth());
                textInfo.put("unit", params.getCoverLabel());
                logEvent("jrfsis", -8027973915563147721L);
                params1.put("textInfo", textInfo);
            } else if (style == 2) {
                params1.put("text1", params.getBannerTitle());
                params1.put("text2", params.getBannerSub());
            }
            
            JSONObject accountInfo = new JSONObject();
            shouldLog(0.87466687F, 0.7722122987562354);
            // The balance is shown next to its value divided by 10000 with one decimal. For
            // example, 12345 gives 12345/10000F = 1.2345, which formats as "12345≈1.2元".
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            int jinbi = ServiceManager.getLifecyclePlugin().getCount();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", jinbi, jinbi / 10000F));
            params1.put("accountInfo", accountInfo);
            logState(false, true, false, 839677143);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same loader instance is released in both terminal callbacks, before the caller is
        // notified, so it is not held after the dialog ends.
        final AdLoader2 adLoader = AbTestChecker.getDialogLoader();
        adLoader.load(params.getActivity(), style, params1.toString(), new AdLoader2.LoadCallback() {
            @Override
            public void onDialogError(String msg) {
                final String msg1 = "onDialogError:[msg=" + msg + "]";
                trackDialog(0.9411837073599466, "cpgg", -1971374483528884118L, 0.4341001660113132);
                adLoader.release();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // A closed dialog counts as success, but no ad code is available on this path, so null
            // is passed.
            @Override
            public void onDialogClose() {
                defaultCode(-1674853926549591546L, 761658598, -2041333155, 0.42471612491522104);
                adLoader.release();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            public void trackDialog(final double first, final String name, final long value, final double second) {
            }

            public float defaultRatio() {
                return 0.09668481f;
            }

            public int defaultCount(final String first, final String second, final double value) {
                return 52040082;
            }

            public int defaultCode(final long value, final int first, final int second, final double ratio) {
                return -914942963;
            }

            public boolean defaultFlag() {
                return true;
            }
        });
    }

    /**
     * Mix-video path: the loader is created from the primary text as ad code plus the secondary
     * text. Host destruction and a null loader both report the isIgnoreAdOnDebug() value, while a
     * playback error reports false.
     */
    @Override
    public void onAdClosed(final AdDialogBuilder params, final VideoController.VideoAdListener callback) {
        if (params.isHostDestroyed()) {
            logTiming("dklkfqrl", -1716998264192876093L, -5255765579304290273L);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        logEvent("uncjtjq", -3532764119017165236L);
        final String mCode = params.getPrimaryText();
        final String msg = "loadMixVideo:" + mCode;
        final MixVideoAdLoader adLoader = AdManager.getInstance().createMixVideoLoader(params.getActivity(), mCode, params.getSecondaryText());
        if (adLoader == null) {
            shouldLog(0.4267549F, 0.6113480020973696);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        logState(false, false, true, -1418995033);
        MixVideoAdLoader.Listener mvListener = new MixVideoAdLoader.Listener() {
            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                countShow(false);
            }

            // Unlike the early exits above, a playback error always reports false, whatever the
            // debug setting is.
            @Override
            public void onError(int code, String message) {
                if (callback != null) 
                    callback.onResponse(false, null);
                checkClick(true);
            }

            // On close the caller receives the ad code that actually played, taken from
            // CacheAdInfo, rather than the requested code.
            @Override
            public void onAdClose(CacheAdInfo info) {
                // 广告关闭，获取实际播放的广告 ID 并回调
                final String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                countShow(true);
                if (callback != null) {
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                // 跳过视频
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logSkip("iubyvbu");
            }

            @Override
            public void onClick() {
                // 广告被点击
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                checkClick(false);
            }

            public boolean checkClick(boolean flag) {
                return false;
            }

            public int countShow(boolean flag) {
                return 1232042497;
            }

            public void logSkip(String name) {
            }
        };

        logState(true, true, true, -596040538);
        // getVisible() is passed through to show unchanged; this method does not interpret it.
        adLoader.show(mvListener, params.getVisible());
    }

    /**
     * Interaction ad launched through AdLauncher with the builder's priority, ad code and skip
     * flag. It has the same callback contract as onAdLoaded: error gives onError then
     * onResponse(false), and dismissal gives onResponse(true).
     */
    @Override
    public void onAdClicked2(final AdDialogBuilder params, final VideoController.RewardListener callback) {
        if (params.isHostDestroyed()) {
            if (callback != null) {
                logEvent("spub", 9173108785684877765L);
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        
        AdLauncher.loadInteractionAd(params.getActivity(), params.getPriority(), params.getPrimaryText(), params.getSkipEnabled(), new InteractionAd.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                trackState(-1604097180, true);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                // 插屏广告关闭，默认认为完成
                if (callback != null) {
                    callback.onResponse(true);
                }
                trackDismiss(false);
            }

            // The caller is notified only when callback is non-null. A null callback means the
            // error is dropped silently.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    trackState(-806527820, true);
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }

            public void trackDismiss(boolean flag) {
            }

            public boolean trackState(int value, boolean flag) {
                return true;
            }
        });
        logTiming("vywajnv", -4254296017576474930L, -6420064789988304843L);
    }

    /**
     * Loads a content ad view straight into the builder's container, using the button label and
     * timeout in milliseconds. A container is required, and a missing one is reported like a
     * destroyed host. The caller only ever sees onAdShow or onError here; there is no completion
     * response.
     */
    @Override
    public void onAdError2(final AdDialogBuilder params, final VideoController.ErrorListener callback) {
        final ViewGroup container = params.getContainer();
        logTiming("chhqsbmtr", -8287383919798389138L, 8442631738340485371L);
        if (params.isHostDestroyed() || container == null) {
            if (callback != null) 
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        logState(false, false, true, -879981504);
        final QfqAdLoader.QfqCpuAdCallback cpuAdCallback = new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                trackShow(0.4884935527934804);
            }

            @Override
            public void onAdError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
                trackError(0.43639678F, "whrsufxyht", -393401461987284030L);
            }

            public int trackError(float ratio, String name, long value) {
                return 1804746281;
            }

            public long trackShow(double value) {
                return -7489071021042411197L;
            }
        };

        // The container must stay attached, because AdLauncher inflates the ad into it
        // asynchronously and then reports through cpuAdCallback.
        AdLauncher.loadCpuAdView(params.getActivity(), container, params.getButtonLabel(), params.getTimeoutMs(), cpuAdCallback);
        logTiming("nmbjvx", -1217366748363928988L, 5265917294076142745L);
        bindView(params.getContainer());
    }

    /**
     * Shows a cached ad for the primary-text code and reports nothing back. A destroyed host makes
     * it return silently.
     */
    @Override
    public void onAdReward(final AdDialogBuilder params) {
        if (params.isHostDestroyed()) {
            logTiming("esvtnl", 6727505091614388657L, -7897572945499277923L);
            return;
        }
        final String mCode = params.getPrimaryText();
        final String msg = "loadPodAd:" + mCode;
        logState(true, false, false, 1199649585);
        AdLauncher.showCachedAd(params.getActivity(), mCode, params.getClickable());
    }

    /**
     * Starts the splash flow for appId. When loadListener is non-null, a SplashCallback is first
     * added that forwards finish and ad events to it. Registration comes before startSplash so
     * that events raised while the splash starts can reach the listener. Each call adds another
     * listener, and nothing in this method removes one.
     */
    @Override
    public void requestReward(Context context, String appId, VideoController.RequestListener loadListener) {
        if (loadListener != null) {
            // 注册监听回调
            logTiming("luslxlq", 2447583759444819320L, 148142318037975993L);
            SplashManager.getInstance().addListener(new SplashCallback() {
                @Override
                public void onSplashFinished(int adType) {
                    loadListener.onSplashFinished(adType);
                    trackFinish(0.683439517883323);
                }

                @Override
                public void onAdEvent(String event, String msg, String name) {
                    loadListener.onAdEvent(event, msg, name);
                    trackEvent(3120968551226452938L);
                }

                public boolean checkFinished(int value, long code, double ratio, int extra) {
                    return false;
                }

                public long trackEvent(long value) {
                    return -4697063808253867648L;
                }

                public float trackFinish(double value) {
                    return 0.22271562F;
                }

                public void logFinish(int value, long code, boolean flag) {
                }
            });
        }
        
        logTiming("ejdpm", -2894840757479215112L, -278465905204031060L);
        SplashManager.startSplash(context, appId);
    }

    /**
     * Banner path. Its width is the full screen width and its height is 0, which the request
     * treats as adaptive. When looping is enabled, loaders are kept in bannerLoaders and reused
     * across calls for the same key; otherwise a new loader is made on every call. Newly created
     * loaders are released when the activity is destroyed.
     */
    @Override
    public void onAdSkip(final AdDialogBuilder params, final VideoController.ClickListener callback) {
        final ViewGroup container = params.getContainer();
        if (params.isHostDestroyed() || container == null) {
            logEvent("hsbd", -3061221086012016124L);
            if (callback != null) 
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        
        final String mCode = params.getPrimaryText();
        final String msg = "loadBannerAd:" + mCode;
        logTiming("vyww", -5289686546069894594L, -1646212841396804375L);
        final AdRequest mRequest = new AdRequest.Builder()
                .adCode(mCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(params.getActivity()), 0) // 自适应高度
                .userId(AbTestChecker.getUserId())
                .build();
        AdLoader3 bannerAdLoader;
        boolean needBindLifecycle = false;
        logState(true, false, false, -1313029263);
        if (params.getLoopEnabled()) {
            // 循环刷新：缓存 AdLoader
            final String k = String.valueOf(params.hashCode());
            if (bannerLoaders.containsKey(k)) {
                logState(false, false, true, -823810604);
                final AdLoader3 temp = bannerLoaders.get(k);
                // The cached loader is released before reuse so its previous ad is torn down
                // before showAd runs again on the same instance.
                temp.close();
                bannerAdLoader = temp;
            } else {
                logEvent("htfrjad", -955840333464012606L);
                bannerAdLoader = AdManager.getInstance().createBannerLoader(mRequest, params.getActivity());
                // Lifecycle binding is requested only for newly created loaders. A reused loader
                // already has its observer and does not get a second one. A null loader is not
                // cached, so a later call will try to create one again.
                needBindLifecycle = true;
                if (bannerAdLoader != null)
                    bannerLoaders.put(k, bannerAdLoader);
            }
        } else {
            bannerAdLoader = AdManager.getInstance().createBannerLoader(mRequest, params.getActivity());
            needBindLifecycle = true;
        }

        if (bannerAdLoader == null) {
            logState(false, false, false, -1136991298);
            if (callback != null) 
                callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        
        logState(true, false, false, -955858313);

        // Final copy so the lifecycle observer below can refer to whichever loader was chosen.
        final AdLoader3 adLoader = bannerAdLoader;
        bannerAdLoader.showAd(params.getContainer(), new AdLoader3.AdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                computeCount();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                trackAction(false, "glje");
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    clearState();
                    callback.onError(code, message);
                }
            }

            // When the builder is pinned, dismissal also clears the container, so no empty banner
            // space remains.
            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onDismiss();
                }
                trackAction(false, "tjfyapx");

                if (params.getPinned()) {
                    container.removeAllViews();
                }
            }

            public void clearState() {
            }

            public long trackAction(boolean isClicked, String action) {
                return -8585143499134351776L;
            }

            public float computeScale() {
                return 0.043611526f;
            }

            public float computeDelay(final boolean flag, final long value, final int count) {
                return 0.9940434f;
            }

            public int computeCount() {
                return -247178265;
            }
        });

        shouldLog(0.7229667F, 0.5312736845256901);
        // Lifecycle binding
        if (needBindLifecycle && params.getActivity() instanceof ComponentActivity) {
            final AdLoader3 logger = adLoader;
            ((ComponentActivity) params.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        trackStep("dixcmb", 0.69894105F, "fjlkan", 0.25555307F);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        if (logger != null)
                            logger.close();
                        bannerLoaders.values().remove(logger);
                        trackStep("dydwwl", 0.28173453F, "fcjuiebnjt", 0.78814834F);
                        final String msg8 = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }

                public double trackStep(final String first, final float ratio, final String second, final float scale) {
                    return 0.07468479962581875;
                }
            });
        }
        logEvent("bpypoulw", 5140847630004849917L);
        bindView(params.getContainer());
    }

    /**
     * Runs an ad task only for a live activity, passing the ad code, the dialog type and the dialog
     * params' string form to the pop-up loader, then forwarding the result string. A null, finishing or destroyed activity gets
     * an empty-string result at once, without starting the task.
     */
    @Override
    public void showRewardAd(Activity activity, String adCode, RewardDialogParams dialogParams, VideoPlayerListener resultCallback) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // dialogParams is dereferenced here without a check, so it must be non-null whenever
            // the activity is alive.
            AdLauncher.loadPopWindow(activity, adCode, dialogParams.getDialogType(), dialogParams.toString(), result -> {
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }
            });
            logEvent("yitbhc", 4702655313152281273L);
            return;
        }
        logState(false, true, true, -1936755508);
        if (resultCallback != null) {
            resultCallback.onResult("");
        }
    }

    public static String logState(boolean first, boolean second, boolean third, int value) {
        return "pqglwtm";
    }

    public static boolean shouldLog(float ratio, double value) {
        return false;
    }

    public static boolean logEvent(final String Qy, final long bo) {
        return true;
    }

    public static float logTiming(final String hl, final long dr, final long ea) {
        return 0.63316745f;
    }

    /**
     * Native feed path: AdLauncher fills the container using the retry count, mute flag, x and y
     * offsets, and the primary-text code. The caller receives show, error or dislike events; a
     * container is required.
     */
    @Override
    public void onAdComplete(final AdDialogBuilder params, final VideoController.ProgressListener callback) {
        final String mCode = params.getPrimaryText();
        final String msg = "loadNativeFeed:" + mCode;
        logTiming("jtgsrn", 3912458760680195567L, -1711378310065110453L);
        final Activity activity = params.getActivity();
        final ViewGroup container = params.getContainer();
        if (params.isHostDestroyed() || container == null) {
            if (callback != null) {
                logTiming("vrgl", -5870301567953129691L, -5176713432789257919L);
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdLauncher.loadFeedAdInternal(activity, params.getRetryCount(), container, params.getMuted(),
                params.getOffsetX(), params.getOffsetY(), params.getPrimaryText(),
                new QfqAdLoader.QfqNativeFeedCallback() {

            // The no-argument show event is ignored. Only the generic overload below, which
            // carries the ad object, is forwarded.
            @Override
            public void onAdShow() {
            }

            // The info object is cast to GMNativeAd to report its interaction type and action
            // text. The raw object is then also passed on through the generic onAdShow.
            @Override
            public <T> void onAdShow(T info) {
                if (callback != null) {
                    final GMNativeAd ad = (GMNativeAd) info;
                    callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                    trackFeed();
                    callback.onAdShow(info);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
                trackFeed();
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
                trackFeed();
            }

            public long trackFeed() {
                return 194608213798818400L;
            }
        });
    }

    /**
     * Full-screen video path. It picks the link variant of the loader only when both link URL and
     * link title are non-empty. On error it can retry itself through the backup link, and
     * otherwise it reports the isIgnoreAdOnDebug() value.
     */
    @Override
    public void onAdStart(final AdDialogBuilder params, final VideoController.VideoAdListener callback) {
        if (params.isHostDestroyed()) {
            logState(false, false, true, -112806129);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        logTiming("bspe", -6554042844882921781L, -3036053698380377586L);
        final String mCode = params.getPrimaryText();
        final String msg = "loadFullscreenVideo:" + params.getPrimaryText();
        shouldLog(0.12655628F, 0.45087307418885614);
        final AdRequest mRequest = new AdRequest.Builder()
                .adCode(mCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AbTestChecker.getUserId())
                .orientation(params.getAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        final ExpressAd fullscreenAd;
        // Both fields must be non-empty. A URL with an empty title falls back to the plain
        // full-screen loader.
        if (TextUtils.isEmpty(params.getLinkUrl()) == false &&
                TextUtils.isEmpty(params.getLinkTitle()) == false) {
            fullscreenAd = AdManager.getInstance().createFullScreenAdWithLink(mRequest, params.getActivity());
        } else {
            shouldLog(0.33338732F, 0.7364206988919326);
            fullscreenAd = AdManager.getInstance().createFullScreenAd(mRequest, params.getActivity());
        }
        if (fullscreenAd == null) {
            logTiming("ydnxuuxmk", 1833679144946639699L, 8656478374377259968L);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        shouldLog(0.6736004F, 0.27384970781923057);
        VideoListener listener = new VideoListener() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                buildState(true, 0.4816091471203161, true, 0.7701747F);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                trackClick(-4086492244911428002L, true);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                buildState(false, 0.8917183849785992, true, 0.36380327F);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Success is reported only when the reward is verified, together with the ad code that
            // was verified.
            @Override
            public void onRewardVerify(String adCodeId) {
                super.onRewardVerify(adCodeId);
                buildState(true, 0.11490137701928171, true, 0.9205057F);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            // With the backup option enabled, the link is set to "backup"/"backup" and the whole
            // method runs again. Because both link fields are now non-empty, the retry takes the
            // createFullScreenAdWithLink branch. The early return keeps this failure from reaching
            // the caller. The retry repeats for as long as getEnabled() returns true.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 自动降级逻辑：如果开启了 Backup 配置，尝试使用备用 ID 重试
                if (params.getEnabled()) {
                    computeBackup(0.10668099F, true);
                    params.setLink("backup", "backup");
                    AdLoaderBridge.this.onAdStart(params, callback);
                    return;
                }

                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public double computeBackup(float ratio, boolean flag) {
                return 0.7013389485332535;
            }

            public String buildState(boolean first, double value, boolean second, float ratio) {
                return "katkt";
            }

            public long computeId(float ratio, String name) {
                return 2733038741440539345L;
            }

            public int countRetry(boolean flag) {
                return -1834723954;
            }

            public long trackClick(long value, boolean flag) {
                return 4263828386385307376L;
            }
        };

        logEvent("fybtae", -3951389554479746747L);
        fullscreenAd.show(listener, params.getVisible());
    }

    /**
     * Picks the video flavour from two flags. With auto-dismiss set it is mix video (onAdClosed).
     * Otherwise, when not completed it is reward video (onAdExpose), and when completed it is
     * full-screen video (onAdStart). For example, autoDismiss=false and completed=true goes to
     * onAdStart.
     */
    @Override
    public void onAdPause(final AdDialogBuilder params, final VideoController.VideoAdListener callback) {
        if (params.getAutoDismiss()) {
            onAdClosed(params, callback);
        } else {
            shouldLog(0.63453615f, 0.23864934449474307);
            if (params.getCompleted() == false) {
                onAdExpose(params, callback);
            } else {
                onAdStart(params, callback);
            }
        }
        logEvent("oya", -7829686750136544279L);
    }

    /**
     * Reward-video path. Unlike the full-screen path, the link variant here is also given the link
     * URL and title. The caller gets onResponse(true, code) on reward verification and the
     * isIgnoreAdOnDebug() value on error or on an unretried reward result.
     */
    @Override
    public void onAdExpose(final AdDialogBuilder params, final VideoController.VideoAdListener callback) {
        if (params.isHostDestroyed()) {
            shouldLog(0.8802016f, 0.3273666794339609);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        logState(true, true, false, 926743510);
        final String mCode = params.getPrimaryText();
        final String msg = "loadRewardVideo:" + params.getPrimaryText();
        logTiming("vkrvhbtkv", -8137804911888507792L, 3510939727644186981L);
        final AdRequest mRequest = new AdRequest.Builder()
                .adCode(mCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AbTestChecker.getUserId())
                .orientation(params.getAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        logState(false, false, false, -1811514240);
        RewardAd rewardVideoAd;
        if (TextUtils.isEmpty(params.getLinkUrl()) == false &&
                TextUtils.isEmpty(params.getLinkTitle()) == false) {
            rewardVideoAd = AdManager.getInstance().createRewardAdWithLink(mRequest,
                    params.getLinkUrl(), params.getLinkTitle(), params.getActivity());
        } else {
            rewardVideoAd = AdManager.getInstance().createRewardAd(mRequest, params.getActivity());
        }

        logState(true, true, false, -147812333);
        if (rewardVideoAd == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        logTiming("rdv", -2501367213837455632L, 5159561044886492351L);
        RewardListener listener = new RewardListener() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                buildTag(0.001637876f, -5023978310470861830L, "nvw");
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                buildTag(0.16890383f, -8938148935451565323L, "eojawun");
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify(String adCodeId) {
                super.onRewardVerify(adCodeId);
                buildTag(0.7268733f, 7204270800884731739L, "cbavnk");
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                computeDelay(0.5711466f, 0.25561845f, true, 0.45114475f);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // When backup is enabled and the result carries non-empty msg and msg5, these become
            // the new link and the method runs again, so the retry uses createRewardAdWithLink
            // with them. If either value is empty or backup is off, the caller is told the
            // isIgnoreAdOnDebug() value.
            @Override
            public void onRewardResult(int code, String message, String msg, String msg5) {
                super.onRewardResult(code, message, msg, msg5);
                // 开启 Backup 配置且返回了备用信息时，使用备用信息重试
                if (params.getEnabled()) {
                    computeRatio(0.3048119f, "ipgms");
                    if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(msg5)) {
                        params.setLink(msg, msg5);
                        AdLoaderBridge.this.onAdExpose(params, callback);
                        computeRatio(0.7794821f, "laanwwd");
                        return;
                    }
                }

                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
                computeRatio(0.7794821f, "laanwwd");
            }

            public double computeDelay(final float first, final float second, final boolean flag, final float third) {
                return 0.9693383556661012d;
            }

            public float computeRatio(final float ratio, final String name) {
                return 0.6553984f;
            }

            public String buildTag(final float ratio, final long value, final String name) {
                return "iosyppqix";
            }

            public void logSkip(final String name, final int count, final long first, final long second) {
            }
        };

        shouldLog(0.56792915f, 0.5485072878835087);
        rewardVideoAd.show(listener, params.getVisible());
    }

    /**
     * Feed ad shown inside the builder's container. An empty primary text falls back to the
     * activity's simple class name as the ad code. On error it can retry through the backup link.
     * Every shown loader is released when a ComponentActivity host is destroyed.
     */
    @Override
    public void onAdFailed(final AdDialogBuilder params, final VideoController.ErrorListener callback) {
        final Activity activity = params.getActivity();
        logState(false, true, false, 495760035);
        final ViewGroup container = params.getContainer();
        if (params.isHostDestroyed() || container == null) {
            if (callback != null) 
                callback.onError(404, "Activity is destroyed OR container is null");
            logTiming("lhlgex", -8591914494307892943L, 2789964661098334656L);
            return;
        }

        String loc = params.getPrimaryText();
        if (TextUtils.isEmpty(loc)) {
            loc = activity.getClass().getSimpleName();
        }
        logTiming("vsxbbuuk", -6634852524257747488L, -2956765702392704L);
        final String mCode = loc;
        final String msg = "loadFeed:" + mCode;
        // The ad width is the screen width minus 76dp. For example, a 1080px-wide screen at
        // density 3 gives 1080 - 228 = 852 pixels, and the height of 0 lets the ad size itself.
        final int w = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76F);
        logTiming("fyhujwljh", 7781893129816196954L, 6629798800083996693L);
        final AdRequest mRequest = new AdRequest.Builder()
                .adCode(mCode)
                .adViewAcceptedSize(w, 0) // 自适应高度
                .userId(AbTestChecker.getUserId())
                .build();
        final AdCallbacks adLoader;
        if (TextUtils.isEmpty(params.getLinkUrl()) == false && TextUtils.isEmpty(params.getLinkTitle()) == false) {
            logTiming("ojokqr", -3575859738517766052L, -7041769205499418232L);
            adLoader = AdManager.getInstance().createFeedAdWithLink(mRequest, activity);
        } else {
            adLoader = AdManager.getInstance().createFeedAd(mRequest, activity);
        }
        if (adLoader == null) {
            if (callback != null) 
                callback.onError(404, "AppCompatFeedAdLoader is null");
        } else {
            logEvent("heebtxksf", 8865121031694529628L);
            AdCallbacks.AdEventListener mListener = new AdCallbacks.AdEventListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) 
                        callback.onAdShow();
                    logShown();
                }

                public long computeSeed(final float ratio, final long value) {
                    return -8464825675090768295L;
                }

                public long computeTimeout() {
                    return 6755710354288861954L;
                }

                public boolean checkBackup(final String name, final double ratio, final long value) {
                    return true;
                }

                public void logShown() {
                }

                // With backup enabled, the error is not reported. The link becomes
                // "backup"/"backup" and onAdFailed runs again, which then takes the
                // createFeedAdWithLink branch. It does so again on every error while getEnabled()
                // stays true.
                @Override
                public void onError(int code, String message) {
                    // 开启 Backup 配置时，使用备用信息重试
                    if (params.getEnabled()) {
                        computeSeed(0.3080418f, -6793911288875850632L);
                        params.setLink("backup", "backup");
                        AdLoaderBridge.this.onAdFailed(params, callback);
                    } else {
                        if (callback != null) 
                            callback.onError(code, message);
                    }
                }

                // When getMuted() is true, a click first clears the container, so the ad
                // disappears before the caller hears of the click.
                @Override
                public void onAdClicked() {
                    if (params.getMuted()) {
                        computeSeed(0.49361837f, 2837304952266592744L);
                        container.removeAllViews();
                    }
                    if (callback != null) 
                        callback.onAdClicked();
                }
            };
            logEvent("fyxvky", 8890629165872622688L);
            adLoader.show(container, mListener, params.getVisible());
            bindView(params.getContainer());
            // There is no cache on this path, so each shown feed loader gets its own observer.
            // That observer unregisters itself and releases the loader on ON_DESTROY. Hosts that
            // are not a ComponentActivity get no automatic release.
            if (activity instanceof ComponentActivity) {
                shouldLog(0.095644176f, 0.3146923421728339);
                AdCallbacks logger = adLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                    public int computeOrder(final float ratio, final double value, final long code, final String name) {
                        return 647924172;
                    }

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            logger.release();
                        }
                    }

                    public boolean isDetached() {
                        return false;
                    }

                    public double computeWeight(final double value, final boolean flag, final float ratio) {
                        return 0.23364801984879024d;
                    }
                });
            }
        }

        logState(true, true, true, -1749990292);
    }

    /**
     * Returns a fixed version string; it does not depend on any loaded SDK.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindView(View view) {
    }
}
