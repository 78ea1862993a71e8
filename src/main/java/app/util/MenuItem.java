/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative. getInstance creates the
 * singleton together with the static SerialExecutor. loadAd and the delayed preload from
 * scheduleLoad both pass through dispatchLoad, which queues work on that executor; the executor
 * forwards one task at a time to a one-thread pool, so loads never overlap. A loaded ad goes to
 * the caller's callback, or, when there is none, into a map keyed by ad id until pollRewardAd or
 * pollFullScreenAd takes it out. getInstance must run before any load, because it creates
 * executor, and setContext must run before the first load, because getAdNative reads context once
 * and then caches the result.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.reward.model.AdItem;
import adsdk.AdSdkManager;
import util.CommonUtils;
import ad.reward.model.AdRequest;
import app.util.AdCallbacks.FullScreenCallback;
import app.util.AdCallbacks.LoadCallback;
import app.util.AdCallbacks.RewardCallback;

public class MenuItem {
    /**
     * Passed as the second argument to AdSelector.loadAd when the default reward ad is chosen.
     */
    private static final String configKey = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MenuItem instance = null;
    /**
     * Static and assigned only inside getInstance, so dispatchLoad depends on getInstance having
     * run first.
     */
    public static Executor executor;
    private TTAdNative adNative;
    private Context context;
    /**
     * Written from SDK load listeners and emptied by the poll methods; the concurrent maps allow
     * this without extra locking.
     */
    private Map<String, TTRewardVideoAd> rewardAdMap;
    private Map<String, TTFullScreenVideoAd> fullScreenAdMap;

    /**
     * Names each pool thread with a decoded prefix followed by a counter that starts at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; SerialExecutor hands over only one task at a time, so its
     * own work never fills it.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * Core and maximum size are both 1; core threads do not time out by default, so the 1-second
     * keep-alive does not stop the single worker.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(
            1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory
    );

    public MenuItem() {
        rewardAdMap = new ConcurrentHashMap<>();
        fullScreenAdMap = new ConcurrentHashMap<>();
    }

    /**
     * A null ad is ignored. The request must be non-null because buildAdSlot reads its
     * orientation, and the callback must match the type: RewardCallback for 4, FullScreenCallback
     * for 5; otherwise the cast in the loader throws.
     */
    public void loadAd(final AdRequest request, final AdItem ad, final int type, final LoadCallback callback) {
        if (ad == null) return;

        dispatchLoad(request, ad, type, callback);
    }

    // type 4 loads a reward video, type 5 a full screen video
    private void dispatchLoad(final AdRequest request, final AdItem ad, final int type, final LoadCallback callback) {
        // A type other than 4 or 5 does nothing and the callback is never called.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (type == 4) {
                    MenuItem.this.loadReward(request, ad, callback);
                } else if (type == 5) {
                    MenuItem.this.loadFullScreen(request, ad, callback);
                }
            }
        });
    }

    /**
     * executor is created under the same lock as instance, so any caller that gets the instance
     * back also sees a non-null executor.
     */
    public static MenuItem getInstance() {
        if (null == instance) {
            synchronized (MenuItem.class) {
                if (null == instance) {
                    instance = new MenuItem();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread; the preload starts 1000 ms later.
     */
    public void scheduleLoad() {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                MenuItem.this.loadDefault();
            }
        };
        handler.postDelayed(r, 1000);
    }

    // preloads a reward video without a callback; the result is kept in rewardAdMap
    private void loadDefault() {
        // When no reward ad with a non-empty id is selected, nothing is preloaded; a missing
        // device id falls back to a decoded default.
        String adCode = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

        AdItem ad = AdSelector.loadAd(adCode, configKey, 4);
        if (ad == null || CommonUtils.isEmpty(ad.getAdId())) {
            return;
        }
        String defaultDeviceId = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        String uid = AdSdkManager.getInstance().getDeviceId();
        if (CommonUtils.isEmpty(uid)) {
            uid = defaultDeviceId;
        }
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(uid).build();
        // A null callback makes loadReward keep the ad in rewardAdMap for pollRewardAd.
        dispatchLoad(request, ad, 4, null);
    }

    /**
     * Created lazily and cached; a later setContext does not replace an existing instance, and a
     * null result is retried on the next call.
     */
    private TTAdNative getAdNative() {
        if (null == adNative) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    private void loadReward(final AdRequest request, final AdItem ad, final LoadCallback callback) {
        // Every local reward failure is reported with code 2400; the second getAdNative call
        // returns the cached object.
        if (getAdNative() == null) {
            if (null != callback) {
                ((RewardCallback) callback).onError(2400, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The native ad type is 7 for reward videos and 8 for full-screen videos.
        getAdNative().loadRewardVideoAd(buildAdSlot(request, ad.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (null != callback) {
                            // The SDK code and message are folded into the text, but the reported
                            // code stays 2400, unlike the full-screen path, which passes the SDK
                            // code through.
                            String errorMessage = String.format(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), i, s);
                            ((RewardCallback) callback).onError(2400, errorMessage);
                        }
                    }

                    // The cache callbacks are ignored; the ad is handed off at
                    // onRewardVideoAdLoad, before caching has finished.
                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        if (ttRewardVideoAd != null) {
                            if (callback != null) {
                                ((RewardCallback) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                            } else {
                                // A second preload for the same ad id replaces the earlier stored
                                // ad.
                                rewardAdMap.put(ad.getAdId(), ttRewardVideoAd);
                            }
                        } else {
                            if (null != callback) {
                                ((RewardCallback) callback).onError(2400, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
    }

    /**
     * Take-once lookup: a found ad is removed, so a second call with the same id returns null; a
     * null item, an empty id or an unknown id also gives null.
     */
    public TTRewardVideoAd pollRewardAd(AdItem adItem) {
        TTRewardVideoAd ttRewardVideoAd = null;
        if (adItem != null) {
            String adId = adItem.getAdId();
            if (!CommonUtils.isEmpty(adId)) {
                if (rewardAdMap.containsKey(adId)) {
                    ttRewardVideoAd = rewardAdMap.get(adId);
                    rewardAdMap.remove(adId);
                }
            }
        }
        return ttRewardVideoAd;
    }

    /**
     * Local failures use code 5200; SDK errors are forwarded with the SDK's own code and message.
     */
    private void loadFullScreen(AdRequest request, final AdItem ad, final LoadCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) {
                ((FullScreenCallback) callback).onError(5200, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getAdNative().loadFullScreenVideoAd(buildAdSlot(request, ad.getAdId(), 8),
                new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            ((FullScreenCallback) callback).onError(i, s);
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        if (ttFullScreenVideoAd != null) {
                            if (callback != null) {
                                AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
                                AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

                                ((FullScreenCallback) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                            } else {
                                AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
                                AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

                                // With no callback the ad waits here for pollFullScreenAd,
                                // replacing any earlier ad under the same id.
                                fullScreenAdMap.put(ad.getAdId(), ttFullScreenVideoAd);
                            }
                        } else {
                            if (callback != null) {
                                ((FullScreenCallback) callback).onError(5200, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
    }

    /**
     * Same take-once behaviour as pollRewardAd, with the empty-id check done directly on null and
     * "".
     */
    public TTFullScreenVideoAd pollFullScreenAd(AdItem adItem) {
        if (adItem != null) {
            String adId = adItem.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenAdMap.containsKey(adId)) {
                    TTFullScreenVideoAd fullScreenVideoAd = fullScreenAdMap.get(adId);
                    AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

                    fullScreenAdMap.remove(adId);
                    return fullScreenVideoAd;
                }
            }
        }
        return null;
    }

    /**
     * The code id comes from the ad item, not from the request's ad code, and the user id is
     * always read from the SDK manager, so the fallback id in loadDefault does not reach the slot.
     * Orientation 0 maps to 1 and any other value maps to 2, so for example 3 gives 2.
     */
    private AdSlot buildAdSlot(AdRequest mAdRequest, String codeId, int type) {
        String userID = AdSdkManager.getInstance().getDeviceId();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(mAdRequest.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userID)
                .build();
        return adSlot;
    }

    // runs the submitted tasks one after another on threadPool
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks in arrival order; active is the one currently handed to
         * threadPool, and null means idle.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        /**
         * Private, so only MenuItem creates it, inside getInstance.
         */
        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            // The wrapper calls scheduleNext in finally, so the next task still starts if this one
            // throws.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // While a task is active, the new one only waits in the deque.
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * An empty deque sets active to null, so the next execute starts the chain again.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * Must be called before the first load, because getAdNative uses the context only when it
     * creates TTAdNative.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
