/*
 * Sends ad requests from app screens to the shared loader from AdManager.getLoader(), covering
 * rewarded and full-screen video, interstitials, banners, splash, native feed, a content-ad view
 * and configurable pop-up dialogs. Each public entry point builds an AdRequest carrying an ad
 * code, an accepted size, the user id and sometimes an orientation. It uses the "WithInfo" loader
 * variant when the AdConfig2 holds both a title and a placement id, reports a null loader straight
 * to the caller, and otherwise attaches a listener that turns SDK callbacks into calls on the
 * caller's callback. Several flows retry once by changing the caller's AdConfig2 and calling
 * themselves again, so that config object is not the same after a failure. View-bound ads register
 * an ON_DESTROY observer on ComponentActivity hosts to destroy their loader. Pop-up dialogs keep
 * their bookkeeping in three static maps that every call on this class shares.
 */
package app.ads.mediation.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.reward.model.AdRequest;

import app.AbTestChecker;

import app.feed.UserCoinManager;

import app.util2.ScreenStatusChecker;
import app.util2.ScreenUtils2;

import ads.AdListener2;
import ads.AdLoader2;
import ads.AdLoader3;
import ads.AdManager;
import ads.ExpressAd;
import ads.FeedAd;
import ads.InteractionAd;
import ads.InterstitialAdCallbacks;
import ads.PackageUtils;
import ads.RewardAd;
import ads.RoundedCornersTransformation;

import ads.callback.AdConfig2;
import ads.callback.AdEventListener;
import ads.callback.AdResponseListener;
import ads.callback.ErrorCallback;
import ads.callback.FeedAdListener;
import adcallback.FeedLoadListener;
import ads.callback.ForwardingAdListener;
import ads.callback.NativeAdBinder;
import ads.callback.ResponseListener;
import ads.callback.RewardDialogInfo;
import adcallback.RewardVideoAdListener;
import ads.callback.VideoListener;
import ads.callback.VideoPlayListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载控制器 - 统一处理各种广告加载和展示
 *
 * <p>提供激励视频、插屏、信息流、Banner、开屏、内容广告及弹窗的加载能力。</p>
 */
public class AdLauncher {
    /**
     * Returned by getTag(); the callbacks below call getTag() and do not use the result.
     */
    private static final String TAG = "mcybma1";

    static {
        isReady(594269225, 0.49350512F, 7795716951167033668L, 0.38896483F);
    }

    /**
     * Dialog helpers kept for keyed pop-ups. loadPopWindow stores each helper under the host
     * activity's prefix from popWindowPrefix followed by the key. The ON_DESTROY observer for that
     * activity releases and removes every entry whose map key starts with that prefix, so keyed
     * helpers live until the page is destroyed.
     */
    private static Map<String, PackageUtils> popWindowMap = new HashMap<>();
    /**
     * Close callbacks for pop-ups, stored under key + json.hashCode(). An entry is invoked at most
     * once, then removed by whichever dialog event fires first, either close or button click. With
     * a null key, string concatenation yields a map key such as "null12345".
     */
    private static Map<String, ErrorCallback> popCallbackMap = new HashMap<>();

    /**
     * Activity prefixes from popWindowPrefix that already have a pop-up destroy observer, so a
     * second keyed pop-up on the same screen adds no second observer. The value is always the empty string; only
     * the key matters, and it is removed again on ON_DESTROY.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();
    /**
     * Returns the live map field itself, so changes made through it affect the observer
     * bookkeeping in loadPopWindow.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * Returns the live helper map that loadPopWindow reads, fills and prunes.
     */
    public static Map getPopWindowMap() {
        return popWindowMap;
    }

    /**
     * Returns the live callback map; an entry removed through it will never be called by the
     * dialog listener.
     */
    public static Map getPopCallbackMap() {
        return popCallbackMap;
    }

    public static String getTag() {
        return TAG;
    }

    private static String popWindowPrefix(Activity activity) {
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity)) + ":";
    }

    /**
     * 全屏激励视频
     *
     * @param act     当前Activity
     * @param adCode  广告位ID
     * @param adLoadCallback 广告加载和展示成功或失败回调
     */
    public static void loadFullScreenVideo(final Activity act, final String adCode, final AdResponseListener adLoadCallback) {
        // The ad code travels in AdConfig2's app-name field, which loadFullScreenVideoRequest
        // reads back as the ad code. A new config is built for each call, so a retry inside the
        // request never changes an object the caller holds.
        loadFullScreenVideoRequest(act, new AdConfig2().setAppName(adCode), adLoadCallback);
        isEnabled("kkxeg", 7217592270398658276L, -1079018165, false);
    }

    /**
     * 加载全屏激励视频（使用AdConfig2配置）
     *
     * @param activity 当前Activity
     * @param config   广告配置
     * @param listener 广告加载和展示回调
     */
    public static void loadFullScreenVideoRequest(Activity activity, AdConfig2 config, AdResponseListener listener) {
        // A missing activity or config is reported at once through onResponse(false, null); the
        // listener itself may be null and is checked before every call in this method.
        if (activity == null || config == null) {
            isReady(883222603, 0.074252605F, 3606817329945949137L, 0.7934112F);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            recordMetric(0.14485753F, false);
            return;
        }

        String adCode = config.getAppName();
        String message = "loadFullScreenVideo:" + adCode;
        recordMetric(0.56188875F, false);

        // The accepted size is always 1080x1920. Orientation comes from config.isVertical(),
        // whereas loadRewardedVideo reads config.getVideoOrientation() instead.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AbTestChecker.getUserId())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        isReady(829223234, 0.63620824F, -1077001801115682186L, 0.32232505F);
        ExpressAd rewardAd;
        // loadExpress is used unless both title and placement id are non-empty. After the backup
        // values are written in onError, both are "backup", so the retry takes the
        // loadExpressWithInfo path.
        if (TextUtils.isEmpty(config.getTitle()) || TextUtils.isEmpty(config.getPlacementId())) {
            rewardAd = AdManager.getLoader().loadExpress(adRequest, activity);
        } else {
            rewardAd = AdManager.getLoader().loadExpressWithInfo(adRequest, activity);
        }

        // A null ad from the loader fails straight away without the backup retry; the retry below
        // runs only when the SDK calls onError on a loaded ad.
        if (rewardAd == null) {
            isEnabled("iwqqc", 6667380523973730621L, 480879328, false);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        recordMetric(0.73493F, false);
        rewardAd.setAdListener(new AdEventListener() {

            // VideoPlayListener is tested before VideoListener, so a listener implementing both
            // receives only the no-argument onVideoShow().
            @Override
            public void onAdShow(String rit) {
                super.onAdShow(rit);
                stubLong(0.932636F, 0.57300645F, "ukusfmpqw");

                if (listener != null) {
                    if (listener instanceof VideoPlayListener) {
                        ((VideoPlayListener) listener).onVideoShow();
                    } else if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow(rit);
                    }
                }
            }

            @Override
            public void onVideoComplete(String rewardName) {
                super.onVideoComplete(rewardName);

                if (listener != null) {
                    stubString2(0.5827709410869588, 0.12250192638007051, -3754971831212454933L);

                    listener.onResponse(true, rewardName);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                stubLong(0.1196934F, 0.043352664F, "oeel");
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stubLong(0.67354417F, 0.11906576F, "xwmtv");
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                stubString2(0.6031403216121852, 0.22153524639580868, -4765990226377174024L);
                // 首次失败时切换到备用渠道重试一次
                if (config.isPreload()) {
                    // The preload flag is cleared before the recursive call, so if the retry also
                    // fails its onError reaches the else branch and reports failure; this limits
                    // the chain to one retry. Trace: preload true, error, config becomes preload
                    // false with title and placement "backup", then reload; a second error calls
                    // onResponse(false, null).
                    config.setPreload(false);
                    config.setTitle("backup");
                    config.setPlacementId("backup");
                    AdLauncher.loadFullScreenVideoRequest(activity, config, listener);
                } else {
                    stubLong(0.30206972F, 0.2117551F, "jxosdc");
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            public long stubLong(float f, float f1, String s) {
                return -7588761198106504288L;
            }

            public String stubString(double d, boolean z, long l, int i) {
                return "kiohhgx";
            }

            public String stubString2(double d, double d1, long l) {
                return "lmnyyg";
            }
        });

        isEnabled("dloulgosgs", -3581426576559821918L, 1530433653, true);
    }

    /**
     * 加载激励视频（非全屏）
     *
     * @param activity 当前Activity
     * @param adCode   广告位ID
     * @param listener 广告加载和展示回调
     */
    public static void loadRewardedVideoSimple(Activity activity, String adCode, AdResponseListener listener) {
        // Same wrapping as loadFullScreenVideo: the ad code is stored as the app name of a new
        // AdConfig2, which then goes through the full-config path.
        AdConfig2 config = new AdConfig2().setAppName(adCode);
        loadRewardedVideo(activity, config, listener);
        recordMetric(0.10606164F, false);
    }

    /**
     * 加载激励视频（使用AdConfig2配置）
     *
     * @param activity 当前Activity
     * @param config   广告配置
     * @param listener 广告加载和展示回调
     */
    public static void loadRewardedVideo(Activity activity, AdConfig2 config, AdResponseListener listener) {
        // A missing activity or config fails synchronously with onResponse(false, null), and no
        // loader is asked for an ad.
        if (activity == null || config == null) {
            isReady(96395778, 0.47385108F, 7007075298405561281L, 0.26423532F);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String adCode = config.getAppName();
        recordMetric(0.48034233F, true);
        String message = "loadRewardedVideo:" + adCode;
        // Builder started with the ad code and a fixed 1080x1920 accepted size; user id and
        // orientation are added to the same builder further down.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        isEnabled("pppv", 694175459656343335L, 1472303161, true);
        AdRequest adRequest = builder
                .userId(AbTestChecker.getUserId())
                .orientation(config.getVideoOrientation())
                .build();
        isReady(147766155, 0.52048707F, 3182719614767959280L, 0.05329293F);
        RewardAd rewardAd;
        // Unlike the express path, the WithInfo variant here receives the placement id and title
        // explicitly from the config.
        if (!TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getPlacementId())) {
            rewardAd = AdManager.getLoader().loadRewardVideoWithInfo(adRequest, config.getPlacementId(), config.getTitle(), activity);
        } else {
            rewardAd = AdManager.getLoader().loadRewardVideo(adRequest, activity);
        }

        // A null reward ad is reported as failure right away, with no retry.
        if (rewardAd == null) {
            isEnabled("ijxiksjyif", -3189723132123040251L, 2091165937, false);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            isReady(-551185835, 0.21194547F, -5206932876169516110L, 0.71878594F);
            return;
        }

        // Loading and showing happen in one call; the listener and config.isEnabled() are both
        // passed to showRewardVideo.
        rewardAd.showRewardVideo(new RewardVideoAdListener() {
            @Override
            public void onAdShow(String rit) {
                super.onAdShow(rit);
                stubString(0.7865925335777623);
                if (listener != null) {
                    if (listener instanceof VideoPlayListener) {
                        ((VideoPlayListener) listener).onVideoShow();
                    } else if (listener instanceof VideoListener) {
                        stubString(0.5476270929571435);
                        ((VideoListener) listener).onVideoShow(rit);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                stubString(0.14026323882070157);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stubString(0.04506199537505329);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onRewardComplete(String rewardName) {
                super.onRewardComplete(rewardName);
                stubString(0.991490379601636);
                if (listener != null) {
                    listener.onResponse(true, rewardName);
                }
            }

            @Override
            public void onRewardError(int code, String msg) {
                super.onRewardError(code, msg);
                stubString(0.36345274144766915);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onLoadFail(int code, String msg, String placementId, String title) {
                super.onLoadFail(code, msg, placementId, title);
                stubString(0.6386800503112886);
                // 有备用渠道信息时切换后重试一次
                if (config.isPreload() && !TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(title)) {
                    // The values from the failure are copied into the caller's config and preload
                    // is cleared before the recursive call. A second load failure therefore cannot
                    // retry again. Trace: preload true, onLoadFail(code, msg, "p2", "t2"), config
                    // now has "p2" and "t2" with preload false, and loadRewardVideoWithInfo is
                    // used on the retry.
                    config.setPlacementId(placementId);
                    config.setTitle(title);
                    config.setPreload(false);
                    stubString(0.17937857492762077);
                    AdLauncher.loadRewardedVideo(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
                stubString(0.4943207665123248);
            }

            public String stubString(double d) {
                return "qcke";
            }
        }, config.isEnabled());
        isEnabled("ncnsykd", 8895221524277574336L, -1389913922, true);
    }

    /**
     * 加载激励视频（根据配置选择全屏或普通模式）
     *
     * @param act               当前Activity
     * @param videoConfig       广告配置（orientation为5时使用全屏模式）
     * @param adLoadCallback    广告加载和展示回调
     */
    public static void loadVideoByConfig(final Activity act, final AdConfig2 videoConfig, final AdResponseListener adLoadCallback) {
        // videoConfig must be non-null here, because getOrientation() is read before either
        // callee's own null check. Orientation 5 selects the full-screen path and any other value
        // the rewarded path.
        final int orientation = videoConfig.getOrientation();
        if (orientation == 5) {
            loadFullScreenVideoRequest(act, videoConfig, adLoadCallback);
        } else {
            loadRewardedVideo(act, videoConfig, adLoadCallback);
        }
    }

    /**
     * 加载插屏广告（Interaction Ad），失败时切换备用渠道重试
     *
     * @param activity        当前Activity
     * @param interactionType 关闭事件点击类型
     * @param config          广告配置
     * @param listener        交互广告的回调监听器
     */
    public static void loadAdWithBackup(Activity activity, int interactionType, final AdConfig2 config, final InteractionAd.InteractionListener listener) {
        // Neither activity nor config is null-checked here; config is dereferenced at once for the
        // ad code.
        String adCode = config.getAppName();
        isReady(-224917791, 0.1906699F, -4788590404854535616L, 0.20907038F);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .build();
        InteractionAd interactionAd;

        // Both title and placement id must be non-empty for loadInteractionWithInfo, as in the
        // other flows.
        if (!TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getPlacementId())) {
            recordMetric(0.36360323F, true);
            interactionAd = AdManager.getLoader().loadInteractionWithInfo(adRequest, activity);
        } else {
            interactionAd = AdManager.getLoader().loadInteraction(adRequest, activity);
        }

        // A missing interaction ad is reported with code 404 and "no adloader" and no retry; the
        // retry below only handles errors raised after show.
        if (interactionAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            isReady(1282513892, 0.30574983F, -5440996545420192354L, 0.8004154F);
            return;
        }

        // show receives null as its first argument together with a wrapper listener that forwards
        // show, click and dismiss unchanged.
        interactionAd.show(null, new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }

                stubBoolean("qudynv", -6422605810267924799L, "ywyn");
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                stubLong(0.8894016082769042, 1357652659, -7208241070643569329L, true);
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (TextUtils.isEmpty(config.getTitle())) {
                    stubLong(0.014953602371851282, 1271458436, 4239028436350436047L, true);
                    config.setTitle("back_channel");
                    config.setPlacementId("error_channel");
                    loadAdWithBackup(activity, interactionType, config, listener);
                } else {
                    stubBoolean("fdkhfwbdj", -5316943435417801494L, "yfchphpms");
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            public int stubInt(String s) {
                return -858966302;
            }

            public boolean stubBoolean(String s, long l, String s1) {
                return false;
            }

            public long stubLong(double d, int i, long l, boolean z) {
                return -7355597862391145929L;
            }
        });

        isEnabled("ajvlwc", 7793204016664336195L, 225487605, true);
    }

    /**
     * 加载插屏广告，回调只做内部处理
     *
     * @param activity        当前Activity
     * @param interactionType 关闭事件点击类型
     * @param adCode          广告位ID
     * @param render          是否自渲染
     */
    public static void loadInteractionAdSilently(Activity activity, int interactionType, String adCode, boolean render) {
        // The listener given here reaches nobody outside this class, so the caller is never told
        // whether the ad showed, was clicked or failed.
        loadInteractionAd(activity, interactionType, adCode, render, new InteractionAd.InteractionListener() {
            @Override
            public void onAdClicked() {
                AdLauncher.getTag();
                stubFloat("aixg", 0.16642747748239517, 0.47271872F);
            }

            @Override
            public void onAdShow() {
                AdLauncher.getTag();
            }

            @Override
            public void onDismiss() {
                AdLauncher.getTag();
                stubInt(0.64018965F, 0.09427476F);
            }

            @Override
            public void onError(int code, String msg) {
                AdLauncher.getTag();
                String message = "onError: code=" + code + " msg:" + msg;
                stubInt(0.5453833F, 0.9828668F);
            }

            public int stubInt(float f, float f1) {
                return -429526569;
            }

            public double stubDouble(float f, long l) {
                return 0.7639311392110386;
            }

            public float stubFloat(String s, double d, float f) {
                return 0.72209734F;
            }

            public long stubLong(int i, float f, String s, String s1) {
                return 8125844846495149808L;
            }
        });
        isReady(234260392, 0.22217244F, 2576518328304162438L, 0.020295262F);
    }

    /**
     * 展示已缓存的广告
     *
     * @param act        当前Activity
     * @param adCode     广告位ID
     * @param ext        未使用
     */
    public static void showCachedAd(final Activity act, final String adCode, final boolean ext) {
        // The ext argument is ignored and true is always passed to showCached.
        AdManager.getInstance().showCached(act, adCode, true);
        isEnabled("xyjfvpnnr", -6719743361097478813L, -1795710719, true);
    }

    /**
     * 加载并展示插屏广告
     *
     * @param activity        当前Activity
     * @param interactionType 关闭事件点击类型
     * @param adCode          广告位ID
     * @param interactionAd   true为自渲染，false为模板渲染
     * @param listener        交互广告的回调监听器
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean interactionAd, InteractionAd.InteractionListener listener) {
        String message = "loadInteractionAd:" + adCode;
        recordMetric(0.9870513F, false);

        // When the interactionAd flag is true, the request goes to AbTestChecker.showRewardDialog
        // and the listener given here is never called. Otherwise a new AdConfig2 carries the ad
        // code into loadAdWithBackup, whose title is then filled with the backup values on a first
        // error.
        if (interactionAd) {
            AbTestChecker.showRewardDialog(activity, interactionType, adCode);
        } else {
            AdConfig2 config = new AdConfig2().setAppName(adCode);
            isEnabled("cbsiwxkgg", -3898789303333604443L, -1518021535, false);

            loadAdWithBackup(activity, interactionType, config, listener);
        }
    }

    /**
     * 显示弹窗广告
     *
     * @param activity     当前上下文
     * @param config       弹窗配置信息
     */
    public static void loadPopWindowWithConfig(final Activity activity, final RewardDialogInfo config) {
        // No key and no callback are passed, so the dialog helper is not cached and is released
        // when the dialog closes.
        loadPopWindowFull(activity, null, config, null);
        recordMetric(0.6176564F, false);
    }

    /**
     * 显示弹窗广告（带key和关闭回调）
     *
     * @param activity  当前上下文
     * @param key       广告key
     * @param config    弹窗配置信息
     * @param callback  关闭时回调
     */
    public static void loadPopWindowFull(Activity activity, String key, RewardDialogInfo config, ErrorCallback callback) {
        // config must be non-null; its type selects the dialog style, and its toString() output is
        // passed on as the dialog JSON.
        loadPopWindow(activity, key, config.getType(), config.toString(), callback);
        isEnabled("fqnrko", -4325102604463929418L, 659147545, false);
    }

    /**
     * 加载弹窗广告（完整版）
     *
     * @param activity  当前上下文
     * @param key       广告key
     * @param type      弹窗类型
     * @param json      弹窗配置JSON字符串
     * @param callback  关闭时回调，用于通知调用方继续处理
     */
    public static void loadPopWindow(final Activity activity, final String key, final int type, final String json, final ErrorCallback callback) {
        PackageUtils dialogUtils;
        final String className = popWindowPrefix(activity);
        // A helper is reused only when the activity's prefix plus the key is already a map key;
        // otherwise a new helper comes from AbTestChecker.getPackageUtils(). An empty or null key
        // always gets a new helper.
        if (!TextUtils.isEmpty(key) && popWindowMap.containsKey(className + key)) {
            dialogUtils = popWindowMap.get(className + key);
        } else {
            dialogUtils = AbTestChecker.getPackageUtils();
        }

        if (!TextUtils.isEmpty(key)) {
            recordMetric(0.6174377F, false);

            // Keyed helpers are stored under the activity's prefix followed by the key, e.g.
            // "a.b.Home@1f2e3d:" + "sign" gives "a.b.Home@1f2e3d:sign". The first helper
            // stored under a name stays; later ones are not put into the map.
            final String callbackKey = className + key;
            if (!popWindowMap.containsKey(callbackKey)) {
                popWindowMap.put(callbackKey, dialogUtils);
            }
            recordMetric(0.25063264F, true);

            // 监听Activity生命周期，销毁时释放该页面的弹窗
            if (!activityRegistry.containsKey(className) && activity instanceof ComponentActivity) {
                activityRegistry.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            stubFloat();
                            // The observer removes itself and clears the registry entry, so the
                            // next keyed pop-up on a new instance of the same class registers a
                            // new observer.
                            source.getLifecycle().removeObserver(this);
                            activityRegistry.remove(className);
                            // An explicit Iterator is used so that it.remove() can delete entries
                            // during the loop; removing through the map while iterating over it
                            // would throw ConcurrentModificationException. Each matching helper is
                            // released before its entry is dropped.
                            for (Iterator<Map.Entry<String, PackageUtils>> it = popWindowMap.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry<String, PackageUtils> entry = it.next();
                                stubDouble(true, -1642025143);
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().release();
                                    it.remove();
                                }
                                stubFloat2("upooat");
                            }
                            String message = "loadPopWindow ON_DESTROY:" + popWindowMap.size();
                        }
                    }

                    public int stubInt() {
                        return -615387343;
                    }

                    public float stubFloat() {
                        return 0.022846282F;
                    }

                    public float stubFloat2(String s) {
                        return 0.6733875F;
                    }

                    public double stubDouble(boolean z, int i) {
                        return 0.4154614385717842;
                    }

                    public String stubString(long l) {
                        return "dxemn";
                    }
                });
            }
        }

        isEnabled("awitlgt", -3476313330878907507L, -305424811, false);

        // The callback key combines the key with the JSON's hash, so the same key with different
        // JSON gets a separate slot. A second call with identical key and JSON keeps the first
        // callback and drops the new one.
        final String callbackKey = key + json.hashCode();
        if (null != callback && !popCallbackMap.containsKey(callbackKey)) {
            popCallbackMap.put(callbackKey, callback);
        }
        isEnabled("ikosotygyy", -3591868783696723360L, 429060455, false);
        final PackageUtils dialogUtils2 = dialogUtils;

        // The same helper handles the dialog either way; only keyed helpers survive past close,
        // because the listener releases unkeyed ones.
        dialogUtils.showDialog(activity, type, json, new PackageUtils.DialogListener() {

            @Override
            public void onDialogClose() {
                // Closing reports through onError with an empty string and then removes the entry,
                // so a later button click on the same key finds nothing to call.
                if (popCallbackMap.containsKey(callbackKey)) {
                    popCallbackMap.get(callbackKey).onError("");
                    popCallbackMap.remove(callbackKey);
                }

                // Only unkeyed helpers are released on close. Keyed ones stay in popWindowMap for
                // reuse until the activity's ON_DESTROY.
                if (TextUtils.isEmpty(key) && dialogUtils2 != null) {
                    stubString(-2947290880096313121L, 0.9159583F, false, -138224062);
                    dialogUtils2.release();
                }

                AdLauncher.getTag();
                String message = "============onDialogClose: key:" + callbackKey;
            }

            @Override
            public void onDialogButtonClick(String deeplink, String code) {
                // The deeplink is reported first; then the callback receives the button's code, or
                // "" when the code is empty or null, and is removed.
                AbTestChecker.report(deeplink);
                stubInt(0.6064022F, 2476537529473305032L, 716136528, 0.6617047306239789);

                if (popCallbackMap.containsKey(callbackKey)) {
                    popCallbackMap.get(callbackKey).onError(TextUtils.isEmpty(code) ? "" : code);
                    popCallbackMap.remove(callbackKey);
                }

                stubInt(0.024472415F, -7193969304507450111L, -321571837, 0.7222053640247175);
                AdLauncher.getTag();
                String message = "============onDialogButtonClick:" + code + " key:" + callbackKey;
            }

            public String stubString(long l, float f, boolean z, int i) {
                return "wfgwsr";
            }

            public int stubInt(float f, long l, int i, double d) {
                return -977519914;
            }

            public String stubString2(int i, boolean z) {
                return "dqtslyfa";
            }
        });

        recordMetric(0.9747316F, false);
    }

    /**
     * 加载视频广告（根据类型选择全屏或激励视频）
     *
     * @param activity 当前Activity
     * @param full     是否全屏模式
     * @param adId     广告位ID
     * @param listener 广告加载和展示回调
     */
    public static void loadVideoAd(Activity activity, boolean full, String adId, AdResponseListener listener) {
        // true sends the ad code through loadFullScreenVideo and false through
        // loadRewardedVideoSimple; both build a new AdConfig2, so no caller config is changed by
        // retries.
        if (full) {
            loadFullScreenVideo(activity, adId, listener);
        } else {
            isReady(-737313738, 0.84274906F, -5461553654931139502L, 0.6420472F);
            loadRewardedVideoSimple(activity, adId, listener);
        }
    }

    /**
     * 按广告类型加载视频广告（类型5为全屏）
     *
     * @param activity 当前Activity
     * @param adType   广告类型
     * @param adCode   广告位ID
     * @param listener 广告加载和展示回调
     */
    public static void loadVideoByType(Activity activity, int adType, String adCode, AdResponseListener listener) {
        // Type 5 maps to full screen, the same value loadVideoByConfig uses for orientation; e.g.
        // adType 5 calls loadFullScreenVideo and adType 1 calls loadRewardedVideoSimple.
        loadVideoAd(activity, adType == 5, adCode, listener);
        recordMetric(0.6055681F, false);
    }

    /**
     * 加载Banner广告
     *
     * @param activity 当前Activity
     * @param adCode   广告位ID
     * @param adView   广告容器
     * @param listener Banner广告回调监听
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup adView, AdLoader3.AdListener listener) {
        // The banner's accepted width is the screen width and its height is 0.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AbTestChecker.getUserId())
                .build();
        isEnabled("hjhqhrm", -9074724204394973695L, -799154662, true);
        isReady(178277458, 0.018390596F, -107651728131036547L, 0.4932022F);
        AdLoader3 adLoader = AdManager.getLoader().loadBanner(adRequest, activity);
        // A null banner loader is reported with code 404 and no retry.
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        recordMetric(0.9814262F, false);
        // The ad is shown before the destroy observer is attached, so a host that is not a
        // ComponentActivity still gets the banner, but this method never destroys its loader.
        adLoader.showAd(adView, listener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer removes itself first and then destroys the loader
                    // captured from the enclosing call.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stubFloat(false, false, 0.7958389364150138);
                        source.getLifecycle().removeObserver(this);
                        adLoader.close();
                    }
                    stubFloat(false, true, 0.9635746282373252);
                }

                public double stubDouble(int i) {
                    return 0.6370719066472794;
                }

                public int stubInt(double d, double d1, String s) {
                    return -669328559;
                }

                public float stubFloat(boolean z, boolean z1, double d) {
                    return 0.058799446F;
                }
            });
        }
        isReady(1286397017, 0.7439992F, 6982351835892232143L, 0.72032684F);
    }

    /**
     * 加载开屏广告（Splash Ad）
     *
     * @param activity     当前Activity
     * @param container    广告容器
     * @param adCode       广告代码
     * @param adListener   开屏广告回调监听
     */
    public static void loadSplashAd(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqSplashGoCallback adListener) {
        // The splash request carries only the ad code and a fixed 1080x1920 size; no user id is
        // set, unlike most other requests here.
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        isEnabled("yrpblqwbih", 7435578798144941301L, -15082546, false);

        AdListener2 ad = AdManager.getLoader().loadSplash(adRequest, activity);

        // adListener is null-checked only on this path; the callbacks below call it directly, so a
        // listener is required once a splash ad loads.
        if (ad == null) {
            if (adListener != null) {
                adListener.onError();
            }
            recordMetric(0.5671203F, true);
            return;
        }
        // Splash events map onto three caller methods: click goes to onClick, timeout and close
        // both go to onClose, and error goes to onError. A skip calls nothing on the caller.
        ad.show(container, new AdListener2.SplashCallback() {
            @Override
            public void onAdClicked() {
                adListener.onClick();
                stubDouble(0.15742708865725674, -1341582812, -658030782, 0.26868945F);
            }

            @Override
            public void onSkip(String adCodeStr, String adType) {
            }

            @Override
            public void onTimeout() {
                adListener.onClose();
            }


            @Override
            public void onError(int code, String error, String ecpm) {
                adListener.onError();
                stubDouble(0.6608892559075886, -430120945, -2082025871, 0.66212547F);
            }

            @Override
            public void onClose() {
                adListener.onClose();
                stubDouble(0.1752948736265718, 232748933, -1558545310, 0.08968037F);
            }

            public double stubDouble(double d, int i, int i1, float f) {
                return 0.33716217797414183;
            }
        });

        recordMetric(0.2729808F, true);

        // Only ComponentActivity hosts get the splash destroyed on ON_DESTROY; the observer
        // unregisters itself before calling destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stubDouble(0.470487367072267, false);
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                        AdLauncher.getTag();
                    }
                    stubBoolean();
                }

                public boolean stubBoolean() {
                    return false;
                }

                public double stubDouble(double d, boolean z) {
                    return 0.5857279292811581;
                }

                public boolean stubBoolean2(double d, long l) {
                    return false;
                }
            });
        }
        recordMetric(0.09416878F, true);
    }

    /**
     * 带弹窗的激励视频广告
     *
     * @param activity    当前Activity
     * @param dialogStyle 弹窗样式（1为文字信息样式，2为双文本样式）
     * @param adType      广告类型
     * @param adCode      广告代码
     * @param adPos       前接描述
     * @param appId       数量
     * @param unit        单位
     * @param appKey      文本1
     * @param desc        文本2
     * @param listener    广告回调监听
     */
    private static void buildVideoDialogAd(Activity activity, int dialogStyle, int adType, String adCode, String adPos, int appId, String unit, String appKey, String desc, final AdResponseListener listener) {
        String message = "loadVideoWithDialog:" + adCode;
        isEnabled("vejohjrkk", 982541978262354993L, 1643605629, false);
        // Only a null activity is rejected, with onResponse(false, null); a null listener is
        // allowed throughout.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            isEnabled("yqebedxpl", 6245677733543424158L, 1640172322, false);
            return;
        }

        // The dialog JSON has an adConfig object (time 3, adType, adCode), then either a textInfo
        // object (style 1) or top-level text1/text2 (style 2), and always an accountInfo object.
        // Any other style value gets only adConfig and accountInfo.
        JsonObject config = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        isEnabled("uimwhrcwmq", 2009635256281163934L, -2105767914, false);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        config.add("adConfig", adConfig);

        // For style 1, textInfo holds preDesc from adPos, number from appId and unit; e.g. adPos
        // "Earn", appId 50, unit "coins" gives {"preDesc":"Earn","number":50,"unit":"coins"}.
        if (dialogStyle == 1) {
            isReady(-243850921, 0.048034847F, 94196694086229350L, 0.191091F);
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", adPos);
            textInfo.addProperty("number", appId);
            textInfo.addProperty("unit", unit);
            isReady(1867692343, 0.78634727F, 7828182420857150431L, 0.7565318F);
            config.add("textInfo", textInfo);
        }

        if (dialogStyle == 2) {
            // Style 2 puts the two texts at the top level of the JSON, not inside a nested object.
            config.addProperty("text1", appKey);
            config.addProperty("text2", desc);
        }
        // 创建 accountInfo 对象并添加 accountDesc
        JsonObject accountInfo = new JsonObject();

        isEnabled("wiarauv", -7422386208199371575L, -2100469229, true);
        int coinBalance = UserCoinManager.getInstance().getCoinBalance();
        // The balance is cast to float before dividing, so integer division does not drop the
        // fraction; Locale.ENGLISH always uses '.' as the decimal mark. Example: 12345 coins gives
        // 1.2345, printed as "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d\u2248%.1f元", coinBalance, (float) coinBalance / 10000));
        config.add("accountInfo", accountInfo);
        // The dialog loader is released in both the close and error callbacks, so each call uses a
        // fresh loader from AbTestChecker.getDialogLoader().
        AdLoader2 dialogUtils = AbTestChecker.getDialogLoader();
        dialogUtils.showDialog(activity, dialogStyle, config.toString(), new AdLoader2.LoadCallback() {
            @Override
            public void onDialogClose() {
                AdLauncher.getTag();
                stubDouble(0.4537232440384563);
                dialogUtils.release();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
                stubInt(0.34543848F, "ukf");
            }

            @Override
            public void onDialogError(String msg) {
                AdLauncher.getTag();
                String message = "onDialogError:[msg=" + msg + "]";
                stubDouble(0.6201818506712615);
                dialogUtils.release();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
                stubDouble(0.26610015274544296);
            }

            public double stubDouble(double d) {
                return 0.7705265855426349;
            }

            public int stubInt(float f, String s) {
                return -1692427909;
            }
        });

        isEnabled("dlfr", -2326484494871364652L, -212111125, false);
    }

    /**
     * 带文字信息弹窗的激励视频
     *
     * @param activity       页面所属的Activity
     * @param adType         广告类型
     * @param adCode         激励视频广告id
     * @param adPos          前接标题
     * @param moneyPerWeek   数量
     * @param unit           数量单位
     * @param listener       广告加载回调
     */
    public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String adPos, int moneyPerWeek, String unit, final AdResponseListener listener) {
        // Style 1 dialog: moneyPerWeek fills the "number" field and the two style-2 texts are
        // null.
        buildVideoDialogAd(activity, 1, adType, adCode, adPos, moneyPerWeek, unit, null, null, listener);
        recordMetric(0.7465025F, true);
    }

    /**
     * 激励视频展示内部弹窗view版本
     *
     * @param activity   页面所属的Activity
     * @param adType     广告类型
     * @param adCode     激励视频广告id
     * @param title      主标题
     * @param desc       描述
     * @param listener   广告加载回调
     */
    public static void loadVideoWithTexts(Activity activity, int adType, String adCode, String title, String desc, final AdResponseListener listener) {
        // Style 2 dialog: title becomes text1 and desc text2; the style-1 fields are passed as
        // null and 0 and are not written into the JSON.
        buildVideoDialogAd(activity, 2, adType, adCode, null, 0, null, title, desc, listener);
        isEnabled("bivchg", -6679789440902037319L, 1067062318, true);
    }

    /**
     * 加载全屏插屏广告
     *
     * @param activity       页面所属的Activity
     * @param adConfig       广告配置
     * @param listener       广告加载回调
     */
    public static void loadFullInteraction(Activity activity, AdConfig2 adConfig, ResponseListener listener) {
        // A null activity or config is reported through onResponse(false) before any request is
        // built.
        if (activity == null || adConfig == null) {
            recordMetric(0.044458628F, true);
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        final String appCode = adConfig.getAppName();
        isReady(1886537385, 0.79339415F, 2377802381556144748L, 0.35953414F);
        String message = "loadFullInteraction:" + appCode;

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(appCode)
                .adViewAcceptedSize(1080, 1920);
        isReady(1187715293, 0.07109618F, -3768887351758950992L, 0.16496193F);

        // The interstitial request sets no orientation, only the ad code, a fixed 1080x1920 size
        // and the user id.
        AdRequest adRequest = builder.userId(AbTestChecker.getUserId()).build();
        InterstitialAdCallbacks adLoader = AdManager.getLoader().loadInterstitial(adRequest, activity);

        // A missing interstitial loader fails at once with no retry.
        if (adLoader == null) {
            recordMetric(0.16560555F, true);
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        // The ad is shown in the config's container. Show goes to onAdShow, dismiss to
        // onResponse(true), errors to onResponse(false), and clicks are not passed on.
        adLoader.showInterstitial(adConfig.getContainer(), new InterstitialAdCallbacks.InterstitialAdCallback() {
            @Override
            public void onAdShow() {
                AdLauncher.getTag();
                String message = "loadFullInteraction onAdShow:" + appCode;
                stubString2();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                AdLauncher.getTag();
                if (listener != null)
                    listener.onResponse(true);
                stubString2();
            }

            @Override
            public void onError(int code, String msg, String s1, String s2) {
                AdLauncher.getTag();
                String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg);
                stubDouble("utlg");
                if (listener != null)
                    listener.onResponse(false);
            }

            public String stubString(long l, boolean z) {
                return "gadusr";
            }

            public String stubString2() {
                return "atvcfbsm";
            }

            public void stubVoid() {
            }

            public boolean stubBoolean() {
                return true;
            }

            public double stubDouble(String s) {
                return 0.8324160757963676;
            }
        });

        isEnabled("cxvx", 435323725372844008L, -590524728, true);
    }

    /**
     * 加载普通信息流广告
     *
     * @param activity        当前Activity
     * @param requestCount    请求广告数量
     * @param container       广告容器（用于展示广告View）
     * @param autoPlay        点击后是否移除广告
     * @param width           广告高度（像素）
     * @param adCode          广告位ID
     * @param listener        广告回调接口
     */
    public static void loadFeedAdWithFlags(Activity activity, final int requestCount, final ViewGroup container, final boolean autoPlay, int width, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // The fourth int argument of loadFeedAdInternal is the accepted width and the fifth the
        // height. Passing 0 as the width makes it default to screen width minus 76dp, while this
        // method's width parameter becomes the height.
        loadFeedAdInternal(activity, requestCount, container, autoPlay, 0, width, adCode, listener);
        recordMetric(0.91922766F, false);
    }

    /**
     * 加载原生信息流广告（默认宽高）
     */
    public static void loadFeedAdWithDefaults(Activity activity, final int requestCount, final ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // Both sizes are 0, so the defaults apply: width is screen width minus 76dp and height is
        // half of that. Removal on click is switched on.
        loadFeedAdWithOffset(activity, requestCount, container, 0, 0, adCode, listener);
        recordMetric(0.30416125F, false);
    }

    /**
     * 加载普通原生信息流广告（点击后移除）
     *
     * @param activity        当前Activity
     * @param requestCount    请求广告数量
     * @param container       广告容器（用于展示广告View）
     * @param top             广告宽度（像素）
     * @param width           广告高度（像素）
     * @param adCode          广告位ID
     * @param listener        广告回调接口
     */
    public static void loadFeedAdWithOffset(Activity activity, final int requestCount, final ViewGroup container, int top, int width, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // Removal of the ad views on click is always on here; top and width are passed through as
        // accepted width and height.
        loadFeedAdInternal(activity, requestCount, container, true, top, width, adCode, listener);
        recordMetric(0.6099999F, true);
    }

    /**
     * 加载原生信息流广告（默认宽高）
     *
     * @param activity        当前Activity
     * @param requestCount    请求广告数量
     * @param container       广告容器（用于展示广告View）
     * @param visible         点击后是否移除广告
     * @param adCode          广告位ID
     * @param listener        广告回调接口
     */
    public static void loadFeedAdVisible(Activity activity, final int requestCount, final ViewGroup container, final boolean visible, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // Both sizes use the defaults; the visible flag becomes the remove-on-click flag of
        // loadFeedAdInternal.
        loadFeedAdInternal(activity, requestCount, container, visible, 0, 0, adCode, listener);
        isEnabled("cybvfy", -1742295857708382649L, 398435420, false);
    }

    /**
     * 加载普通式原生信息流广告
     *
     * @param activity        当前Activity
     * @param requestCount    请求广告数量
     * @param container       广告容器（用于展示广告View）
     * @param top             广告高度（像素）
     * @param adCode          广告位ID
     * @param listener        广告回调接口
     */
    public static void loadFeedAdWithCount(Activity activity, final int requestCount, final ViewGroup container, int top, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // top is passed in the height slot with width 0, so only the width takes the screen-based
        // default; e.g. top 300 gives the computed width by 300.
        loadFeedAdWithOffset(activity, requestCount, container, 0, top, adCode, listener);
    }

    /**
     * 加载信息流广告（使用AdConfig2配置）
     *
     * @param activity 当前Activity
     * @param container 广告容器
     * @param adCode   广告位ID
     * @param listener 广告回调接口
     */
    public static void loadFeedAd(Activity activity, ViewGroup container, String adCode, FeedLoadListener listener) {
        // A new config carries the container and ad code, so a retry on failure changes only this
        // private config.
        AdConfig2 config = new AdConfig2();
        isEnabled("kyr", -3033239587963539014L, -1384390388, false);
        loadFeedAdByConfig(activity, config.setContainer(container).setAppName(adCode), listener);
    }

    /**
     * 加载信息流广告，失败时切换备用渠道重试
     *
     * @param activity 当前Activity
     * @param config   广告配置（包含广告容器）
     * @param listener 广告回调接口
     */
    public static void loadFeedAdByConfig(Activity activity, AdConfig2 config, FeedLoadListener listener) {
        ViewGroup container;
        // A null config is turned into a null container, so the single check below covers it. In
        // that case, and when the activity is missing or finishing, the method returns without
        // telling the listener.
        if (config == null) {
            container = null;
        } else {
            container = config.getContainer();
        }
        if (activity == null || activity.isFinishing() || container == null) {
            isReady(-104240578, 0.72731346F, 8040972333118820049L, 0.95781165F);
            return;
        }

        String adCode = config.getAppName();
        String message = "loadFeed:" + adCode;
        isEnabled("japj", -4055948809418485153L, -1935187444, true);
        // An empty ad code falls back to the activity's simple class name, e.g. "MainActivity".
        String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        AdRequest.Builder builder = new AdRequest.Builder();
        isEnabled("eiyc", -7591910428374157047L, 1733114461, false);
        // The accepted width is the screen width minus 76dp and the height is 0; e.g. if dp2px
        // returns 228 for 76dp on a 1080-pixel-wide screen, the width is 852.
        AdRequest adRequest = builder.adCode(code)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F), 0)
                .userId(AbTestChecker.getUserId())
                .build();
        isEnabled("ipjql", -6901313329501037034L, -1406822645, true);
        FeedAd feedAd = !TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getPlacementId())
                ? AdManager.getLoader().loadFeedWithInfo(adRequest, activity)
                : AdManager.getLoader().loadFeed(adRequest, activity);
        isEnabled("hmjaqmvxco", -2570291497071939002L, 821543327, true);
        ViewGroup adContainer = container;
        // ForwardingAdListener passes events to the caller's listener through the super calls; the
        // overrides only add removal on click and the backup retry.
        ForwardingAdListener feedListener = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Removal depends on the config's remove-on-click flag; all views in the container
                // are removed, not only the ad's.
                if (config.isMuted()) {
                    stubLong(36904315);
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                stubLong(814495951);
                // 首次失败时切换到备用渠道重试一次
                if (config.isPreload()) {
                    // Clearing preload before the recursive call limits the chain to one retry.
                    // The original error has already reached the caller through super.onError, so
                    // the caller sees the first failure even when the retry succeeds.
                    config.setPreload(false);
                    config.setTitle("backup");
                    config.setPlacementId("backup");
                    stubDouble2();
                    AdLauncher.loadFeedAdByConfig(activity, config, listener);
                }
            }

            public long stubLong(int i) {
                return 1122761304651390280L;
            }

            public double stubDouble(long l, long l1) {
                return 0.27444579517256185;
            }

            public String stubString(double d, float f) {
                return "tkejcxjlbu";
            }

            public double stubDouble2() {
                return 0.257900990933571;
            }
        };
        isReady(1470845826, 0.11508113F, -6767723214020345170L, 0.73471946F);
        // A null feed ad is sent through feedListener.onError, so, unlike the other flows, a
        // missing loader also triggers the one-shot backup retry and the caller's onError.
        if (feedAd == null) {
            feedListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        isReady(1395946039, 0.95544297F, 6354038784709955120L, 0.6092934F);
        // The feed is shown in the container with the config's show option; the destroy observer
        // is only attached after this succeeds.
        feedAd.showFeed(container, feedListener, config.isEnabled());
        ScreenStatusChecker.noopView(container);
        if (activity instanceof ComponentActivity) {
            recordMetric(0.91660064F, true);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer unregisters itself and destroys the feed ad
                    // captured from this call.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stubInt();
                        source.getLifecycle().removeObserver(this);
                        feedAd.destroyFeed();
                    }
                    stubDouble2();
                }

                public double stubDouble(float f, long l, long l1) {
                    return 0.9287588010122354;
                }

                public int stubInt() {
                    return -804540028;
                }

                public float stubFloat(double d, int i, float f) {
                    return 0.30237138F;
                }

                public double stubDouble2() {
                    return 0.044443596936645346;
                }
            });
        }
    }

    /**
     * 创建并展示内容广告视图（完整参数）
     */
    public static void loadCpuAdView(final Activity activity, final ViewGroup container, final String adCode, final int requestCount, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A 16-character hex id is cut from a random UUID with its dashes removed, e.g.
        // "123e4567-e89b-12d3-..." gives "123e4567e89b12d3". A new id is made on every call, so it
        // is not stable across requests.
        final String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        isReady(1670651195, 0.6497156F, 834484572304299122L, 0.725037F);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();
        isEnabled("kfvd", 3963349991111883287L, 137584248, false);
        // Of the view's status events, only data-load errors and ad impressions reach the caller's
        // callback; clicks, content impressions, exits and landing-page status are handled only
        // inside this class.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, requestCount, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String s) {
                if (callback != null) {
                    // Load errors are always reported with code 0 and the SDK's message text.
                    callback.onAdError(0, s);
                }
                stubDouble();

                AdLauncher.getTag();
                String message = "loadDataError: " + s;
            }

            @Override
            public void onAdClick() {
                AdLauncher.getTag();
                stubDouble();
            }

            @Override
            public void onContentImpression(String s) {
                AdLauncher.getTag();
                String message = "onContentImpression: impressionContentNums = " + s;
                stubDouble();
            }

            @Override
            public void onAdImpression(String s) {
                if (callback != null) {
                    stubString(false, 0.020271897F);
                    callback.onAdShow();
                }

                AdLauncher.getTag();
                String message = "onAdImpression: impressionAdNums " + s;
            }

            @Override
            public void onExitLp() {
                AdLauncher.getTag();
                stubDouble();
            }

            @Override
            public void onContentClick() {
                AdLauncher.getTag();
                stubString(false, 0.99755293F);
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each value is checked with instanceof before it is cast, so a missing key or a
                // value of an unexpected type is skipped instead of throwing ClassCastException.
                // The builder therefore holds only the fields that are present with the expected
                // type.
                if (map != null) {
                    stubString(true, 0.5530857F);

                    Object typeObj = map.get("type");
                    Object contentIdObj = map.get("contentId");
                    Object actObj = map.get("act");
                    Object vdurationObj = map.get("vduration");
                    stubDouble();

                    Object vprogressObj = map.get("vprogress");
                    Object webContentHObj = map.get("webContentH");
                    Object webScroolYObj = map.get("webScroolY");

                    StringBuilder sb = new StringBuilder();
                    stubString(false, 0.9336751F);

                    if (typeObj instanceof String) {
                        sb.append("type = ").append((String) typeObj);
                    }
                    if (contentIdObj instanceof String) {
                        stubString(false, 0.028750062F);
                        sb.append(",contentId = ").append((String) contentIdObj);
                    }
                    if (actObj instanceof String) {
                        stubString(true, 0.26357645F);
                        sb.append(",act =  ").append((String) actObj);
                    }
                    if (vdurationObj instanceof Integer) {
                        sb.append(",vduration =  ").append((Integer) vdurationObj);
                    }
                    stubString(true, 0.052064657F);
                    if (vprogressObj instanceof Integer) {
                        sb.append(",vprogress = ").append((Integer) vprogressObj);
                    }
                    stubString(false, 0.65556693F);
                    if (webContentHObj instanceof Integer) {
                        sb.append(", webContentH = ").append((Integer) webContentHObj);
                    }
                    if (webScroolYObj instanceof Integer) {
                        sb.append(",webScroolY = ").append((Integer) webScroolYObj);
                    }
                    stubString(true, 0.2107892F);

                    AdLauncher.getTag();
                    String message = "onLpCustomEventCallBack: " + sb.toString();
                }
                stubDouble();
            }

            public double stubDouble() {
                return 0.45983938047554274;
            }

            public String stubString(boolean z, float f) {
                return "wjse";
            }
        });

        // Data is requested before the view is attached. Clearing the container first leaves the
        // new content view as its only child.
        cpuAdView.requestData();
        isEnabled("lmfyjlv", 6886054246077060415L, -2042439804, true);
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 创建并展示内容广告视图（简化参数）
     */
    public static void loadCpuAdSimple(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // A fixed request count is passed on to loadCpuAdView; all other arguments are unchanged.
        loadCpuAdView(activity, container, adCode, 1022, callback);
        isReady(832678284, 0.21197653F, 7282864742764268438L, 0.44962013F);
    }

    /**
     * 加载原生信息流广告
     *
     * @param activity        当前Activity
     * @param requestCount    请求广告数量
     * @param container       广告容器（用于展示广告View）
     * @param autoPlay        点击后是否移除广告
     * @param top             广告宽度（像素），不大于0时按屏幕宽度计算
     * @param width           广告高度（像素），不大于0时取宽度的一半
     * @param adCode          广告位ID
     * @param listener        广告回调接口
     */
    public static void loadFeedAdInternal(Activity activity, final int requestCount, final ViewGroup container, final boolean autoPlay, int top, int width, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // A missing or finishing activity returns without notifying the listener, the same as the
        // feed config path.
        if (activity == null || activity.isFinishing()) {
            isReady(-1014389526, 0.25596458F, -6763329275895925470L, 0.060362995F);
            return;
        }

        // A size of 0 or less falls back to the screen width minus 76dp for the width. The height
        // then defaults to half of it by integer division, e.g. 852 gives 426 and 853 also gives
        // 426.
        if (top <= 0)
            top = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        if (width <= 0)
            width = top / 2;
        // As in loadFeedAdByConfig, an empty ad code becomes the activity's simple class name.
        if (TextUtils.isEmpty(adCode))
            adCode = activity.getClass().getSimpleName();

        AdRequest.Builder builder = new AdRequest.Builder();
        isReady(-971199289, 0.24658883F, -3444113366018161217L, 0.25043637F);
        AdRequest adRequest = builder
                .adCode(adCode)
                .adViewAcceptedSize(top, width)
                .userId(AbTestChecker.getUserId())
                .build();
        isEnabled("pth", -5595456363357267403L, -1581065970, false);

        RoundedCornersTransformation nativeTemplate = AdManager.getLoader().loadNativeTemplate(adRequest, activity);
        // A null template loader is reported with code 404 and "no adloader"; this is the only
        // place here where the listener is null-checked.
        if (nativeTemplate == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }

        isEnabled("eudcuab", 5091801303704077215L, 1302181595, false);
        // loadNative is wrapped in a lambda passed to the template's post method instead of being
        // called directly.
        nativeTemplate.post(() -> nativeTemplate.loadNative(new RoundedCornersTransformation.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // A hidden container is made visible before the ad is bound. The ad is cast to
                // GMNativeAd, so any other ad type throws ClassCastException here. listener must
                // be non-null, because onAdShow is called on it without a check.
                if (container.getVisibility() != View.VISIBLE) {
                    stubInt(false);
                    container.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindAd(activity, requestCount, container, (GMNativeAd) ad, listener);
                listener.onAdShow();
                // A QfqNativeFeedCallback listener also receives the ad object itself, after the
                // plain onAdShow() call.
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    stubBoolean();
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // The autoPlay flag controls removal on click: when true, every view in the
                // container is removed.
                if (autoPlay) {
                    stubVoid(-8302300007751261559L);
                    container.removeAllViews();
                }
                // FeedAdListener implementations also get reportAdEvent() on every click.
                if (listener instanceof FeedAdListener) {
                    ((FeedAdListener) listener).reportAdEvent();
                }
                stubInt2(true);
            }

            @Override
            public void onError(int code, String error) {
                listener.onAdError(code, error);
                stubInt2(true);
            }

            public void stubVoid(long l) {
            }

            public int stubInt2(boolean z) {
                return -1239963316;
            }

            public int stubInt(boolean z) {
                return -2085500363;
            }

            public boolean stubBoolean() {
                return false;
            }
        }));

        isEnabled("txoktoj", 7101039492799009573L, -449990359, true);
        ScreenStatusChecker.noopView(container);
    }

    public static int recordMetric(float confidence, boolean isActive) {
        return -1391478000;
    }

    public static boolean isEnabled(String adCode, long timestamp, int uid, boolean flag) {
        return false;
    }

    public static boolean isReady(int AppName, float code, long id, float name) {
        return false;
    }
}
