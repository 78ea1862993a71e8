/*
 * Central ad facade. It keeps the Application, the ad config from the backend (Ad/Config, fetched
 * by check), the user's coin and cash, and a cache of preloaded ads (filled through AdLoader).
 * Every ad kind it hands out (splash, reward and full-screen video, interstitial, banner, feed,
 * native) runs on the GroMore mediation SDK, taking a preloaded ad for its code from the cache
 * when there is one. get/post send the app's JSON requests (JSONObject params, JSON answer) over
 * HttpURLConnection on a background thread and answer on the main thread, with the user's token
 * as header "token" when there is one.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import org.json.JSONObject;

import manager.Payment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.reward.model.AdRequest;
import app.JsBridge;
import app.feed.ApiHosts;
import app.plugin.ServiceManager;
import app.plugin.UserPlugin;

/**
 * There is one AdManager per process, reached through getInstance, getLoader() or
 * getLoader(activity); the factory and the payment manager are static and live apart from it.
 * Every ad object built here keeps a reference back to this manager, so an ad preloaded through an
 * AdLoader is taken by the first show of the same kind and code. A show that finds nothing ready
 * loads a fresh ad for itself.
 */
public class AdManager {

    /** Event of check: the backend announces no update, so the app goes on (e.g. to its splash ad). */
    public static final int EVENT_NO_UPDATE = 1;
    /** Event of check: the config request failed. */
    public static final int EVENT_CHECK_FAILED = 0;

    /**
     * Receives EVENT_NO_UPDATE or EVENT_CHECK_FAILED exactly once per check, on the main thread,
     * because request posts every answer to the main handler. May be null, as preload passes it.
     */
    public interface CheckListener {
        void onEvent(int event);
    }

    /**
     * These kind names are the first half of each cache key, for example "video:A1". FEED and
     * NATIVE_FEED both load through the native branch of load, but they keep separate cache
     * entries, so a preloaded feed ad is never handed to loadNative.
     */
    static final String FEED = "feed";
    static final String NATIVE_FEED = "nativeFeed";
    static final String FULLSCREEN = "fullscreen";
    static final String INTERACTION = "interaction";
    static final String SPLASH = "splash";
    static final String VIDEO = "video";

    /**
     * Reported as the channel in the splash callbacks onAdShow and onSkip, next to the ad code.
     */
    private static final String CHANNEL = "gromore";
    /**
     * A negative code that only the splash load timeout produces. SplashAd.show checks for it to
     * call onTimeout instead of onError, so it must not clash with SDK error codes or the 404 and
     * 500 used here.
     */
    private static final int CODE_TIMEOUT = -1;

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a
     * half-built manager.
     */
    private static volatile AdManager instance;
    /**
     * Set once by setApplication; preload() does nothing while this is still null.
     */
    private static Application application;

    /**
     * Every request answer and NativeFeed.post run through this handler, so callers may touch
     * views and the cache from their callbacks.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Each request runs as one task here. The cached pool starts threads as needed and reuses idle
     * ones. The threads are daemons named "ad-request", so they show up plainly in thread dumps.
     */
    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ad-request");
        t.setDaemon(true);
        return t;
    });
    // Preloaded ads by kind + ":" + slot; touched on the main thread only.
    private final Map<String, Object> cache = new HashMap<>();
    /**
     * Written by the check callback on the main thread and read from getters on any thread, so it
     * is volatile. Each reader copies it into a local first, so the null check and the use see the
     * same object.
     */
    private volatile JSONObject config;
    private static final Payment PAYMENT = new Payment();
    /**
     * Set by setCoin or updateCoin. getUserInfo and fetchUserInfo read it; no server call
     * refreshes it.
     */
    private int coin;
    private double cash;

    public static AdManager getInstance() {
        // The lock is taken only while the instance is still unset; the second check inside stops
        // two racing first callers from each building a manager.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    private static final AdFactory FACTORY = new ads.reward.RewardVideoAdFactory();

    /** The ad factory: a creator for each ad kind, and the reward video by code. */
    public static AdFactory getFactory() {
        // Built when the class loads, independently of getInstance, so it is ready even before
        // setApplication.
        return FACTORY;
    }

    /** The loader the ad launcher asks for ads: this manager. */
    public static AdManager getLoader() {
        return getInstance();
    }

    /** Cache loader for one Activity. */
    public AdLoader getLoader(Activity activity) {
        // A new AdLoader on every call, but all of them share this manager's cache, so loads made
        // through one loader are seen by the others.
        return new AdLoader(this, activity);
    }

    // ---- config, update check and user state ----

    /** Fetches the ad config; the backend announces no update, so a fetched config reports EVENT_NO_UPDATE. */
    public void check(Context context, String appId, final CheckListener listener) {
        // With Android's org.json, putting a null appId (as preload does) removes the key, so the
        // GET then goes out without a query string.
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appId);
        } catch (Exception ignored) {
        }
        get(ApiHosts.getApiUrl(), "Ad/Config", params, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject resp) {
                // Success needs a non-null answer whose "status" is exactly 0. A missing status
                // falls back to -1 and counts as a failure.
                boolean ok = resp != null && resp.optInt("status", -1) == 0;
                if (ok) {
                    // The config is replaced only on success, and the old one stays on failure. A
                    // success without "model" sets it to null, which makes isReady false and
                    // isEnabled true again.
                    config = resp.optJSONObject("model");
                }
                if (listener != null) {
                    // For example, {"status":0,"model":{...}} reports EVENT_NO_UPDATE, while
                    // {"status":1} or a null answer reports EVENT_CHECK_FAILED.
                    listener.onEvent(ok ? EVENT_NO_UPDATE : EVENT_CHECK_FAILED);
                }
            }

            @Override
            public void onErrorResponse(String reason) {
                // Network, HTTP-status and JSON-parse errors all end here and leave the config as
                // it was.
                if (listener != null) {
                    listener.onEvent(EVENT_CHECK_FAILED);
                }
            }
        });
    }

    /** The fetched ad config as JSON text, or "" before check has fetched it. */
    public String getConfigJson() {
        JSONObject c = config;
        return c == null ? "" : c.toString();
    }

    /** Ads are on unless the fetched config turns them off (adTurn 0). */
    public boolean isEnabled() {
        JSONObject c = config;
        // Only an explicit adTurn of 0 turns ads off: {"adTurn":0} gives false, {"adTurn":2} or no
        // key gives true, and so does a config not fetched yet.
        return c == null || c.optInt("adTurn", 1) != 0;
    }

    public boolean isAdEnabled() {
        return isEnabled();
    }

    public boolean isVip() {
        // False until a config is fetched or when the key is absent. Android's optBoolean also
        // takes the string "true".
        JSONObject c = config;
        return c != null && c.optBoolean("vip");
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    /** The coin balance the charge service reports back after a reward. */
    public void updateCoin(int coin) {
        setCoin(coin);
    }

    /** The user's balance as the reward dialogs show it (static, also reached through getInstance()). */
    public static UserInfo getUserInfo() {
        // Reads the coin at call time. A later setCoin does not change a UserInfo already handed
        // out.
        return new UserInfo(getInstance().coin);
    }

    /** The signed-in user's id and coins, as the SDK's account service reports them; a failure when nobody is signed in. */
    public void fetchUserInfo(AccountApi.PaymentRequest request) {
        String id = app.AbTestChecker.getUserId();
        // A null or empty id from AbTestChecker ends the call with the not-signed-in message;
        // onSuccess is then never called.
        if (TextUtils.isEmpty(id)) {
            request.onFailure("未登录");
            return;
        }
        // The coin comes from this manager's memory, not from the server, and the second argument
        // to onSuccess is always empty.
        ad.reward.model.UserInfo info = new ad.reward.model.UserInfo();
        info.setId(id);
        info.setCoin(coin);
        request.onSuccess(info, "");
    }

    /** A snapshot of the user's balance; the wallet holds the same coin count. */
    public static final class UserInfo {
        /**
         * Built from the same coin, so getCoin and getWallet().getCoin() always agree.
         */
        private final Wallet wallet;

        UserInfo(int coin) {
            wallet = new Wallet(coin);
        }

        public int getCoin() {
            return wallet.getCoin();
        }

        public Wallet getWallet() {
            return wallet;
        }
    }

    public static final class Wallet {
        private final int coin;

        Wallet(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }

    /** The payment manager orders go through (it charges nothing: every order answers unpaid). */
    public static Payment getPaymentManager() {
        return PAYMENT;
    }

    // ---- requests ----

    public void get(String baseUrl, String path, JSONObject params, JsBridge.ResponseCallback callback) {
        // GET sends the params in the query string; post puts the same JSON in the body.
        request(false, baseUrl, path, params, callback);
    }

    public void post(String baseUrl, String path, JSONObject params, JsBridge.ResponseCallback callback) {
        request(true, baseUrl, path, params, callback);
    }

    private void request(final boolean post, String baseUrl, String path, final JSONObject params,
                         final JsBridge.ResponseCallback callback) {
        // The URL and token are worked out on the caller's thread before the task is queued, so a
        // sign-out after this call does not change this request's header.
        final String url = join(baseUrl, path);
        final String token = token();
        io.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The answer must parse as a JSON object. An empty body, plain text or a JSON
                    // array throws here and goes to onErrorResponse instead.
                    final JSONObject answer = new JSONObject(send(post, url, params, token));
                    // The result is posted to the main looper, so onResponse runs on the main
                    // thread like the code that reads the cache and config.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(answer);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // String.valueOf turns a null exception message into the text
                                // "null", so the callback always gets a non-null string.
                                callback.onErrorResponse(String.valueOf(e.getMessage()));
                            }
                        }
                    });
                }
            }
        });
    }

    private static String send(boolean post, String url, JSONObject params, String token) throws Exception {
        // Only a GET gets the query appended; a POST keeps the bare URL and writes the params as
        // the body.
        HttpURLConnection c = (HttpURLConnection) new URL(post ? url : url + query(url, params)).openConnection();
        try {
            // Connect and read each time out after 15 seconds; the SocketTimeoutException they
            // throw goes to onErrorResponse.
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            // The "token" header is sent only when the user plugin gives a non-empty token.
            if (!TextUtils.isEmpty(token)) {
                c.setRequestProperty("token", token);
            }
            if (post) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // A null params object is sent as "{}", so the server always gets a JSON body on
                // POST.
                byte[] body = (params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = c.getResponseCode();
            // Any status outside 200–299 is an error, for example a 404 reaches onErrorResponse as
            // "HTTP 404", and its body is never read.
            if (status < 200 || status >= 300) {
                throw new IllegalStateException("HTTP " + status);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at the end of the stream; with an 8192-byte buffer it does not
                // return 0, so the loop ends only at the end of the stream.
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // The finally block disconnects on every path, including the HTTP-status exception and
            // write failures.
            c.disconnect();
        }
    }

    private static String join(String baseUrl, String path) {
        // A null base counts as empty; a null or empty path returns the base unchanged.
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (path == null || path.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        // An empty base gets no leading slash, so "" with "Ad/Config" stays "Ad/Config".
        if (!baseUrl.isEmpty() && !baseUrl.endsWith("/") && !path.startsWith("/")) {
            return baseUrl + "/" + path;
        }
        return baseUrl + path;
    }

    private static String query(String url, JSONObject params) throws Exception {
        if (params == null || params.length() == 0) {
            return "";
        }
        StringBuilder q = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            q.append(q.length() == 0 ? (url.contains("?") ? "&" : "?") : "&");
            // Keys and values are form-encoded in UTF-8, so a space becomes "+". A JSONObject.NULL
            // value is sent as the text "null".
            q.append(URLEncoder.encode(k, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(params.opt(k)), "UTF-8"));
        }
        return q.toString();
    }

    private static String token() {
        // A RuntimeException from the plugin lookup yields no token, so the request still goes out
        // without the header instead of failing.
        try {
            UserPlugin user = ServiceManager.getUserPlugin();
            return user == null ? null : user.getToken();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- ads for the plugin implementation (AdLoaderBridge) and the splash manager ----

    public AdListener2 createSplashAd(AdRequest request, Activity activity) {
        // The ad code comes from code(request), so a null request or code gives "". Nothing loads
        // until show is called.
        return new SplashAd(this, activity, code(request));
    }

    /** The backup channel loads the same code again. */
    public AdListener2 createBackupSplashAd(AdRequest request, String backupChannel, Activity activity) {
        // A backup splash uses the same cache key as the first one, so a preloaded splash serves
        // whichever is shown first.
        return new SplashAd(this, activity, code(request));
    }

    public InterstitialAdCallbacks createInterstitial(AdRequest request, Activity activity) {
        return new Interstitial(this, activity, code(request));
    }

    public MixVideoAdLoader createMixVideoLoader(Activity activity, String adCode, String secondAdCode) {
        return new ads.reward.RewardAdLoader2(activity, adCode, secondAdCode);
    }

    public AdLoader3 createBannerLoader(AdRequest request, Activity activity) {
        // Banners never use the cache; each showAd call loads a fresh banner.
        return new Banner(activity, request);
    }

    public ExpressAd createFullScreenAd(AdRequest request, Activity activity) {
        // The last argument selects the full-screen path: true here uses the FULLSCREEN cache and
        // GMFullVideoAd, false in createRewardAd uses VIDEO and GMRewardAd.
        return new VideoAd(this, activity, code(request), true);
    }

    public ExpressAd createFullScreenAdWithLink(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public RewardAd createRewardAd(AdRequest request, Activity activity) {
        return new VideoAd(this, activity, code(request), false);
    }

    /** The user id and extra go to the ad server in the real SDK; the stand-in serves the code alone. */
    public RewardAd createRewardAd(AdRequest request, String userId, String extra, Activity activity) {
        return createRewardAd(request, activity);
    }

    /** The link names a backup placement; the mediation SDK serves the same code. */
    public RewardAd createRewardAdWithLink(AdRequest request, String linkUrl, String linkTitle, Activity activity) {
        return createRewardAd(request, activity);
    }

    public AdCallbacks createFeedAd(AdRequest request, Activity activity) {
        // createFeedAd, loadFeed and loadNativeTemplate all build the same NativeFeed. The
        // interface the caller uses decides whether it renders into a container or hands the raw
        // native ad to loadNative.
        return new NativeFeed(this, activity, code(request));
    }

    public AdCallbacks createFeedAdWithLink(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    // ---- ads for the ad launcher (AdLauncher) ----

    public ExpressAd loadExpress(AdRequest request, Activity activity) {
        // The express entries below are aliases for the full-screen video, so they share the
        // FULLSCREEN cache.
        return createFullScreenAd(request, activity);
    }

    public ExpressAd loadExpressWithInfo(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public RewardAd loadRewardVideo(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    public RewardAd loadRewardVideoWithInfo(AdRequest request, String placementId, String title, Activity activity) {
        return createRewardAd(request, activity);
    }

    public InteractionAd loadInteraction(AdRequest request, Activity activity) {
        // Each call builds a new Interstitial. Any cached interaction ad for this code is used
        // first, and once taken it is gone.
        return new Interstitial(this, activity, code(request));
    }

    public InteractionAd loadInteractionWithInfo(AdRequest request, Activity activity) {
        return loadInteraction(request, activity);
    }

    public AdLoader3 loadBanner(AdRequest request, Activity activity) {
        return createBannerLoader(request, activity);
    }

    public AdListener2 loadSplash(AdRequest request, Activity activity) {
        return createSplashAd(request, activity);
    }

    public InterstitialAdCallbacks loadInterstitial(AdRequest request, Activity activity) {
        return createInterstitial(request, activity);
    }

    public FeedAd loadFeed(AdRequest request, Activity activity) {
        return new NativeFeed(this, activity, code(request));
    }

    public FeedAd loadFeedWithInfo(AdRequest request, Activity activity) {
        return loadFeed(request, activity);
    }

    public RoundedCornersTransformation loadNativeTemplate(AdRequest request, Activity activity) {
        return new NativeFeed(this, activity, code(request));
    }

    // ---- ads for the reward dialog loader and web pages ----

    public ExpressAd loadExpressAd(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public RewardAd loadRewardAd(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    public InteractionAd loadAd(AdRequest request, Activity activity) {
        return loadInteraction(request, activity);
    }

    public InteractionAd loadInteractionAd(AdRequest request, Activity activity) {
        return loadInteraction(request, activity);
    }

    /**
     * A retry is just a new interstitial for the same code; it loads afresh unless something was
     * preloaded in the meantime.
     */
    public InteractionAd retryInteractionAd(AdRequest request, Activity activity) {
        return loadInteraction(request, activity);
    }

    /** Plays a preloaded video, full-screen or interaction ad of this code, if one is cached. */
    public void showCached(Activity activity, String adCode, boolean visible) {
        // The kinds are tried in this order: reward video, then full-screen, then interaction.
        // Only the first ready one plays, and the others stay cached. The plain Events swallow
        // every callback, so nobody is told of the show or close; when nothing is ready, nothing
        // happens.
        if (isCached(VIDEO, adCode)) {
            new VideoAd(this, activity, adCode, false).play(adCode, false, new Events());
        } else if (isCached(FULLSCREEN, adCode)) {
            new VideoAd(this, activity, adCode, true).play(adCode, true, new Events());
        } else if (isCached(INTERACTION, adCode)) {
            new Interstitial(this, activity, adCode).play(new Events());
        }
    }

    // ---- cache ----

    void preload(Activity activity, final String kind, final String slot, final AdLoader.AdListener listener) {
        // On success the new ad replaces any entry for the same kind and slot, and the replaced
        // one is destroyed. destroy does nothing on null, so the first load is fine. A failure
        // leaves any existing entry untouched.
        load(kind, activity, slot, new Loaded() {
            @Override
            void loaded(Object ad) {
                Object old = cache.put(key(kind, slot), ad);
                destroy(old);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            void failed(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    /** The preloaded ad of this kind and slot, left in the cache; null when none is ready. */
    Object cached(String kind, String slot) {
        // An entry that is present but not ready gives null here too, and it stays in the cache.
        return isCached(kind, slot) ? cache.get(key(kind, slot)) : null;
    }

    boolean isCached(String kind, String slot) {
        Object ad = cache.get(key(kind, slot));
        // Mediation ads (TTLoadBase) count only while isReady is true. Anything else present, such
        // as a GMNativeAd, counts as ready. For example, a cached reward ad that is no longer
        // ready makes isVideoLoaded false.
        return ad != null && (!(ad instanceof TTLoadBase) || ((TTLoadBase) ad).isReady());
    }

    /** Whether the ad config has been fetched (the account service asks after a member's login). */
    public boolean isReady() {
        // True after the first successful check whose answer carried a "model" object.
        return config != null;
    }

    /** Whether preloaded ads are at hand to show, so nothing more is to be loaded. */
    public boolean show(boolean visible) {
        // show(false) is always false. Otherwise any entry counts, even one that is no longer
        // ready.
        return visible && !cache.isEmpty();
    }

    /** Fetches the ad config for the Application. */
    public void preload() {
        // Uses a null appId and no listener, so its outcome is seen only through the config
        // getters.
        if (application != null) {
            check(application, null, null);
        }
    }

    /** Drops every preloaded ad. */
    public void clearCache() {
        // The values are copied first so destroying them cannot disturb the iteration; then every
        // key is dropped, ready or not.
        for (Object ad : new ArrayList<>(cache.values())) {
            destroy(ad);
        }
        cache.clear();
    }

    /** A preloaded ad of this kind and slot, taken out of the cache, else a newly loaded one. */
    private void obtain(String kind, Activity activity, String slot, Loaded done) {
        // A ready entry is removed, so each preloaded ad serves exactly one show. A not-ready
        // entry is left in place and a fresh ad is loaded instead, and that fresh ad is not put
        // into the cache.
        Object ad = isCached(kind, slot) ? cache.remove(key(kind, slot)) : null;
        if (ad != null) {
            done.loaded(ad);
        } else {
            load(kind, activity, slot, done);
        }
    }

    private void load(String kind, Activity activity, String slot, final Loaded done) {
        // A null slot becomes "", matching the slot part that key() uses.
        final String code = slot == null ? "" : slot;
        if (activity == null) {
            // Fails with 404 before any SDK object is made, so the callers' failure paths also
            // cover a missing Activity.
            done.failed(404, "no activity");
            return;
        }
        switch (kind) {
            case VIDEO: {
                // The ad is final and captured, so the cached callback hands over the same
                // instance that loadAd was called on.
                final GMRewardAd ad = new GMRewardAd(activity, code);
                // onRewardVideoAdLoad is ignored; success is reported only on onRewardVideoCached,
                // once the video can play without waiting.
                ad.loadAd(new GMAdSlotRewardVideo.Builder().build(), new GMRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoAdLoad() {
                    }

                    @Override
                    public void onRewardVideoCached() {
                        done.loaded(ad);
                    }

                    @Override
                    public void onRewardVideoLoadFail(AdError error) {
                        done.failed(error);
                    }
                });
                break;
            }
            case FULLSCREEN: {
                // Works like the reward branch: success waits for onFullVideoCached.
                final GMFullVideoAd ad = new GMFullVideoAd(activity, code);
                ad.loadAd(new GMAdSlotFullVideo.Builder().build(), new GMFullVideoAdLoadCallback() {
                    @Override
                    public void onFullVideoAdLoad() {
                    }

                    @Override
                    public void onFullVideoCached() {
                        done.loaded(ad);
                    }

                    @Override
                    public void onFullVideoLoadFail(AdError error) {
                        done.failed(error);
                    }
                });
                break;
            }
            case INTERACTION: {
                // Success waits for onInterstitialFullCached, as with the video kinds.
                final GMInterstitialFullAd ad = new GMInterstitialFullAd(activity, code);
                ad.loadAd(new GMAdSlotInterstitialFull.Builder().build(), new GMInterstitialFullAdLoadCallback() {
                    @Override
                    public void onInterstitialFullAdLoad() {
                    }

                    @Override
                    public void onInterstitialFullCached() {
                        done.loaded(ad);
                    }

                    @Override
                    public void onInterstitialFullLoadFail(AdError error) {
                        done.failed(error);
                    }
                });
                break;
            }
            case SPLASH: {
                final GMSplashAd ad = new GMSplashAd(activity, code);
                // A splash succeeds on onSplashAdLoadSuccess. A load timeout becomes CODE_TIMEOUT
                // with "timeout", which SplashAd turns into onTimeout.
                ad.loadAd(new GMAdSlotSplash.Builder().build(), null, new GMSplashAdLoadCallback() {
                    @Override
                    public void onSplashAdLoadSuccess() {
                        done.loaded(ad);
                    }

                    @Override
                    public void onSplashAdLoadFail(AdError error) {
                        done.failed(error);
                    }

                    @Override
                    public void onAdLoadTimeout() {
                        done.failed(CODE_TIMEOUT, "timeout");
                    }
                });
                break;
            }
            default: {
                // Every other kind, so FEED, NATIVE_FEED and any unknown string, loads one native
                // ad. An empty or null list fails with 404 "no ad", and only the first ad is kept.
                new GMUnifiedNativeAd(activity, code).loadAd(new GMAdSlotNative.Builder().setAdCount(1).build(),
                        new GMNativeAdLoadCallback() {
                            @Override
                            public void onAdLoaded(List<GMNativeAd> ads) {
                                if (ads == null || ads.isEmpty()) {
                                    done.failed(404, "no ad");
                                } else {
                                    done.loaded(ads.get(0));
                                }
                            }

                            @Override
                            public void onAdLoadedFail(AdError error) {
                                done.failed(error);
                            }
                        });
                break;
            }
        }
    }

    private static String key(String kind, String slot) {
        // For example, ("splash", null) gives "splash:" and ("video", "A1") gives "video:A1". A
        // null slot and "" share one entry.
        return kind + ":" + (slot == null ? "" : slot);
    }

    private static String code(AdRequest request) {
        // Both a null request and a null ad code give "", never null.
        return request == null || request.getAdCode() == null ? "" : request.getAdCode();
    }

    private static void destroy(Object ad) {
        // Only mediation load objects and native ads are destroyed; null and other objects are
        // ignored.
        if (ad instanceof TTLoadBase) {
            ((TTLoadBase) ad).destroy();
        } else if (ad instanceof GMNativeAd) {
            ((GMNativeAd) ad).destroy();
        }
    }

    private static void detach(View view) {
        // Android's addView throws IllegalStateException for a view that already has a parent, so
        // views are detached before being moved into a new container.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The two outcomes of obtain, load and preload; each ad kind maps them onto its own listener.
     */
    private abstract static class Loaded {
        abstract void loaded(Object ad);

        abstract void failed(int code, String message);

        void failed(AdError error) {
            // A null AdError becomes 404 with "load failed"; otherwise the SDK's code and message
            // pass through.
            failed(error == null ? 404 : error.code, error == null ? "load failed" : error.message);
        }
    }

    /** Events of a played video or interstitial ad; each ad kind maps them onto its listener. */
    private static class Events {
        /**
         * Every event defaults to doing nothing, so each mapping overrides only the events its
         * listener has.
         */
        void shown() {
        }

        void clicked() {
        }

        void completed() {
        }

        void rewarded() {
        }

        void skipped() {
        }

        void closed() {
        }

        /**
         * whileLoading is true when obtain failed before anything was shown, and false for
         * show-time failures such as a show fail or a video error.
         */
        void failed(int code, String message, boolean whileLoading) {
        }
    }

    /** Reward or full-screen video. */
    private static final class VideoAd implements RewardAd, ExpressAd {
        private final AdManager manager;
        private final Activity activity;
        private final String code;
        private final boolean fullscreen;

        VideoAd(AdManager manager, Activity activity, String code, boolean fullscreen) {
            this.manager = manager;
            this.activity = activity;
            // A null code is stored as "", so the listeners always get a non-null code.
            this.code = code == null ? "" : code;
            this.fullscreen = fullscreen;
        }

        @Override
        public void show(final RewardAd.RewardListener l, boolean visible) {
            play(code, fullscreen, new Events() {
                @Override
                void shown() {
                    l.onAdShow(code);
                }

                @Override
                void clicked() {
                    l.onAdVideoBarClick();
                }

                @Override
                void completed() {
                    l.onVideoComplete(code);
                }

                @Override
                void rewarded() {
                    l.onRewardVerify(code);
                }

                @Override
                void skipped() {
                    l.onSkippedVideo();
                }

                @Override
                void closed() {
                    l.onAdClose(code);
                }

                @Override
                void failed(int c, String message, boolean whileLoading) {
                    // Only the reward listener tells load failures apart: onLoadFail gets the code
                    // and message with two empty strings, and show-time failures go to onError.
                    if (whileLoading) {
                        l.onLoadFail(c, message, "", "");
                    } else {
                        l.onError(c, message);
                    }
                }
            });
        }

        @Override
        public void show(final ExpressAd.ExpressAdListener l, boolean visible) {
            play(code, fullscreen, new Events() {
                @Override
                void shown() {
                    l.onAdShow(code);
                }

                @Override
                void clicked() {
                    l.onAdVideoBarClick();
                }

                @Override
                void completed() {
                    l.onVideoComplete(code);
                }

                @Override
                void rewarded() {
                    l.onRewardVerify(code);
                }

                @Override
                void skipped() {
                    l.onSkippedVideo();
                }

                @Override
                void closed() {
                    l.onAdClose(code);
                }

                @Override
                void failed(int c, String message, boolean whileLoading) {
                    // The express listener has a single error path, so load and show failures both
                    // arrive at onError.
                    l.onError(c, message);
                }
            });
        }

        void play(String adCode, final boolean full, final Events e) {
            // The kind picks both the cache entry and the SDK class. Full-screen takes FULLSCREEN
            // and GMFullVideoAd, reward takes VIDEO and GMRewardAd.
            manager.obtain(full ? FULLSCREEN : VIDEO, activity, adCode, new Loaded() {
                @Override
                void loaded(Object ad) {
                    // The entry's runtime type decides the show path; a VIDEO entry can only hold
                    // a GMRewardAd, so the else branch casts to it.
                    if (ad instanceof GMFullVideoAd) {
                        showFull((GMFullVideoAd) ad, e);
                    } else {
                        showReward((GMRewardAd) ad, e);
                    }
                }

                @Override
                void failed(int c, String message) {
                    e.failed(c, message, true);
                }
            });
        }

        private void showReward(final GMRewardAd ad, final Events e) {
            ad.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardedAdShow() {
                    e.shown();
                }

                @Override
                public void onRewardedAdShowFail(AdError error) {
                    // A show failure with no AdError is reported as 404 with an empty message.
                    e.failed(error == null ? 404 : error.code, error == null ? "" : error.message, false);
                }

                @Override
                public void onRewardClick() {
                    e.clicked();
                }

                @Override
                public void onRewardedAdClosed() {
                    // The listener hears of the close before the ad is destroyed; the ad is spent
                    // after this and never goes back to the cache.
                    e.closed();
                    ad.destroy();
                }

                @Override
                public void onVideoComplete() {
                    e.completed();
                }

                @Override
                public void onVideoError() {
                    // A playback error has no SDK code, so it is reported as 500 "video error" as
                    // a show-time failure.
                    e.failed(500, "video error", false);
                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    e.rewarded();
                }

                @Override
                public void onSkippedVideo() {
                    e.skipped();
                }
            });
            // The listener is set before showRewardAd, so the first show callback is not missed.
            ad.showRewardAd(activity);
        }

        private void showFull(final GMFullVideoAd ad, final Events e) {
            ad.setFullVideoAdListener(new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {
                    e.shown();
                }

                @Override
                public void onFullVideoAdClick() {
                    e.clicked();
                }

                @Override
                public void onFullVideoAdClosed() {
                    e.closed();
                    // The same order as the reward path: close is reported, then the full-screen
                    // ad is destroyed.
                    ad.destroy();
                }

                @Override
                public void onSkippedVideo() {
                    e.skipped();
                }

                @Override
                public void onVideoComplete() {
                    e.completed();
                }

                @Override
                public void onVideoError() {
                    e.failed(500, "video error", false);
                }

                @Override
                public void onFullVideoAdShowFail(AdError error) {
                    e.failed(error == null ? 404 : error.code, error == null ? "" : error.message, false);
                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    e.rewarded();
                }
            });
            ad.showFullAd(activity);
        }
    }

    /** Full-screen interstitial, as an interstitial or as an interaction ad. */
    private static final class Interstitial implements InterstitialAdCallbacks, InteractionAd {
        private final AdManager manager;
        private final Activity activity;
        private final String code;

        Interstitial(AdManager manager, Activity activity, String code) {
            this.manager = manager;
            this.activity = activity;
            // showCached passes its adCode as given, so the code may be null here; key() maps that
            // to the same entry as "".
            this.code = code;
        }

        @Override
        public void show(ViewGroup container, final InterstitialAdCallback callback) {
            play(new Events() {
                @Override
                void shown() {
                    callback.onAdShow();
                }

                @Override
                void clicked() {
                    callback.onAdClicked();
                }

                @Override
                void closed() {
                    callback.onDismiss();
                }

                @Override
                void failed(int c, String message, boolean whileLoading) {
                    // The callback also receives this ad's code and an empty string after the
                    // error's code and message.
                    callback.onError(c, message, code, "");
                }
            });
        }

        @Override
        public void show(ViewGroup container, final InteractionListener listener) {
            play(new Events() {
                @Override
                void shown() {
                    listener.onAdShow();
                }

                @Override
                void clicked() {
                    listener.onAdClicked();
                }

                @Override
                void closed() {
                    listener.onDismiss();
                }

                @Override
                void failed(int c, String message, boolean whileLoading) {
                    listener.onError(c, message);
                }
            });
        }

        void play(final Events e) {
            manager.obtain(INTERACTION, activity, code, new Loaded() {
                @Override
                void loaded(Object o) {
                    // The cast holds because INTERACTION entries and loads only ever come from the
                    // GMInterstitialFullAd branch of load.
                    GMInterstitialFullAd ad = (GMInterstitialFullAd) o;
                    ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                        @Override
                        public void onInterstitialFullShow() {
                            e.shown();
                        }

                        @Override
                        public void onInterstitialFullShowFail(AdError error) {
                            e.failed(error == null ? 404 : error.code, error == null ? "" : error.message, false);
                        }

                        @Override
                        public void onInterstitialFullClick() {
                            e.clicked();
                        }

                        @Override
                        public void onInterstitialFullClosed() {
                            e.closed();
                        }

                        // The empty callbacks below are not forwarded to Events.
                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onSkippedVideo() {
                            e.skipped();
                        }

                        @Override
                        public void onVideoComplete() {
                            e.completed();
                        }

                        @Override
                        public void onVideoError() {
                        }

                        @Override
                        public void onRewardVerify(RewardItem rewardItem) {
                        }
                    });
                    // Called after the listener is set, so the show event is caught.
                    ad.showAd(activity);
                }

                @Override
                void failed(int c, String message) {
                    e.failed(c, message, true);
                }
            });
        }
    }

    /** Splash ad shown into the caller's container. */
    private static final class SplashAd implements AdListener2 {
        private final AdManager manager;
        private final Activity activity;
        private final String code;
        /**
         * Set when the splash is taken or loaded, so destroy can reach it; null until then.
         */
        private GMSplashAd ad;
        /**
         * Makes end run once. For example, onAdSkip followed by onAdDismiss gives onSkip, onAdSkip
         * and onClose only once.
         */
        private boolean ended;

        SplashAd(AdManager manager, Activity activity, String code) {
            this.manager = manager;
            this.activity = activity;
            this.code = code;
        }

        // The stand-in keeps no next splash in cache, so shouldCache changes nothing.
        @Override
        public void show(final ViewGroup container, final SplashCallback callback, boolean shouldCache) {
            manager.obtain(SPLASH, activity, code, new Loaded() {
                @Override
                void loaded(Object o) {
                    // The splash is kept in the field so destroy can reach it after the show.
                    ad = (GMSplashAd) o;
                    ad.setAdSplashListener(new GMSplashAdListener() {
                        @Override
                        public void onAdClicked() {
                            callback.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            callback.onAdShow(code, CHANNEL);
                        }

                        @Override
                        public void onAdShowFail(AdError error) {
                            // A show failure offers no backup channel, so the third argument is
                            // empty.
                            callback.onError(error == null ? 404 : error.code, error == null ? "" : error.message, "");
                        }

                        @Override
                        public void onAdSkip() {
                            end(callback, true);
                        }

                        @Override
                        public void onAdDismiss() {
                            end(callback, false);
                        }
                    });
                    ad.showAd(container);
                }

                @Override
                void failed(int c, String message) {
                    // Only the splash load timeout sets CODE_TIMEOUT. Any other failure, including
                    // the 404 for a missing Activity, goes to onError with no backup channel.
                    if (c == CODE_TIMEOUT) {
                        callback.onTimeout();
                    } else {
                        callback.onError(c, message, "");
                    }
                }
            });
        }

        /**
         * The order is fixed: onSkip (only when the user skipped), then onAdSkip, then onClose. A
         * dismiss without a skip still sends onAdSkip and onClose.
         */
        private void end(SplashCallback callback, boolean skipped) {
            if (ended) {
                return;
            }
            ended = true;
            if (skipped) {
                callback.onSkip(code, CHANNEL);
            }
            callback.onAdSkip();
            callback.onClose();
        }

        @Override
        public void destroy() {
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    /** Banner shown into the caller's container until closed. */
    private static final class Banner implements AdLoader3 {
        private final Activity activity;
        private final AdRequest request;
        /**
         * The current banner and its view; both are cleared by close, so showing again replaces
         * them.
         */
        private GMBannerAd ad;
        private View view;

        Banner(Activity activity, AdRequest request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        public void showAd(final ViewGroup container, final AdLoader3.AdListener listener) {
            // Closing first destroys any banner from an earlier show and detaches its view, so one
            // Banner shows at most one ad.
            close();
            if (activity == null) {
                if (listener != null) {
                    listener.onError(404, "no activity");
                }
                return;
            }
            // A new banner is built for each showAd call, using code(request), so a null request
            // still loads with "".
            final GMBannerAd banner = new GMBannerAd(activity, code(request));
            ad = banner;
            banner.setAdBannerListener(new GMBannerAdListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdShowFail(AdError error) {
                    if (listener != null) {
                        listener.onError(error == null ? 404 : error.code, error == null ? "" : error.message);
                    }
                }
            });
            // With no request the banner asks for a 0 by 0 image size.
            int width = request == null ? 0 : request.getAdWidth();
            int height = request == null ? 0 : request.getAdHeight();
            banner.loadAd(new GMAdSlotBanner.Builder().setImageAdSize(width, height).build(), new GMBannerAdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    // The view is attached when the load succeeds, full width and wrapped height.
                    // A null view or container skips attaching without an error.
                    view = banner.getBannerView();
                    if (view != null && container != null) {
                        detach(view);
                        // The container's other children are removed, so it ends up holding only
                        // this banner.
                        container.removeAllViews();
                        container.addView(view, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }

                @Override
                public void onAdFailedToLoad(AdError error) {
                    if (listener != null) {
                        listener.onError(error == null ? 404 : error.code, error == null ? "" : error.message);
                    }
                }
            });
        }

        @Override
        public void close() {
            // Nulling the fields makes a repeated close a no-op, apart from detaching a null view,
            // which detach ignores.
            if (ad != null) {
                ad.destroy();
                ad = null;
            }
            detach(view);
            view = null;
        }
    }

    /** Feed ad: shown as a rendered placeholder (AdCallbacks, FeedAd) or handed out for self-rendering (native template). */
    private static final class NativeFeed implements AdCallbacks, FeedAd, RoundedCornersTransformation {
        private final AdManager manager;
        private final Activity activity;
        private final String code;
        /**
         * The native ad and its express view currently shown by this feed; release clears both.
         */
        private GMNativeAd ad;
        private View view;

        NativeFeed(AdManager manager, Activity activity, String code) {
            this.manager = manager;
            this.activity = activity;
            this.code = code;
        }

        @Override
        public void show(ViewGroup container, AdEventListener listener, boolean visible) {
            render(container, listener, visible);
        }

        @Override
        public void showFeed(ViewGroup container, AdApi.AdListener listener, boolean visible) {
            render(container, listener, visible);
        }

        private void render(final ViewGroup container, final AdApi.AdListener listener, final boolean visible) {
            manager.obtain(FEED, activity, code, new Loaded() {
                @Override
                void loaded(Object o) {
                    // The previous ad is released before the new one is taken, so showing twice
                    // never leaves two native ads alive.
                    release();
                    ad = (GMNativeAd) o;
                    ad.setNativeAdListener(new GMNativeAdListener() {
                        @Override
                        public void onAdClick() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }
                    });
                    // With no express view or no container, nothing is attached, but render is
                    // still called on the ad.
                    view = ad.getExpressView();
                    if (view != null && container != null) {
                        detach(view);
                        container.removeAllViews();
                        container.addView(view, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // visible only ever makes the container VISIBLE; false leaves its
                        // visibility as it was.
                        if (visible) {
                            container.setVisibility(View.VISIBLE);
                        }
                    }
                    // Render runs after the listener is set and the view is attached, so the show
                    // event reaches the listener.
                    ad.render();
                }

                @Override
                void failed(int c, String message) {
                    if (listener != null) {
                        listener.onError(c, message);
                    }
                }
            });
        }

        @Override
        public void post(Runnable action) {
            // The action runs on the main looper through the manager's shared handler.
            manager.main.post(action);
        }

        @Override
        public void loadNative(final NativeAdListener listener) {
            // This uses the NATIVE_FEED cache, separate from the rendered feed. The listener gets
            // the raw ad to render itself, and the SDK's own show event is not forwarded. The
            // listener must not be null, since it is called without a check.
            manager.obtain(NATIVE_FEED, activity, code, new Loaded() {
                @Override
                void loaded(Object o) {
                    ad = (GMNativeAd) o;
                    ad.setNativeAdListener(new GMNativeAdListener() {
                        @Override
                        public void onAdClick() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                        }
                    });
                    listener.onAdShow(ad);
                }

                @Override
                void failed(int c, String message) {
                    listener.onError(c, message);
                }
            });
        }

        @Override
        public void release() {
            // Nulling the fields makes release repeatable, and destroyFeed shares this path.
            if (ad != null) {
                ad.destroy();
                ad = null;
            }
            detach(view);
            view = null;
        }

        @Override
        public void destroyFeed() {
            release();
        }
    }
}
