/*
 * Preloads ad caches of several types through the AdLoader that AdManager returns for an Activity,
 * and reports whether each type is already cached. Each load method first calls the matching
 * is...Loaded check and returns early when a cache exists. Otherwise it hands the loader a
 * CacheCallback. On error, that callback schedules a reload on the shared main-thread Handler
 * after the global delay, up to its retry limit. The two-argument overloads and the preload
 * methods pass zero retries, so their failures are never retried. Public methods catch every
 * exception and return false or do nothing.
 */
package app.util2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdLoader;
import ads.AdManager;

/**
 * 统一缓存加载逻辑
 */
public class CommonUtils {
    private static final String TAG = "QfqAdCacheUtil";

    // 主线程 Handler
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 统一缓存加载逻辑，支持延迟重试
     */
    public static class CacheCallback implements AdLoader.AdListener {
        /**
         * Held weakly so that a pending retry does not keep the Activity alive. retryLoad drops
         * the retry once the Activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        private final String slotId;
        private final int maxRetries;
        /**
         * Counts the retries this instance has scheduled. retryLoad passes this same instance back
         * to the loader, so the count carries across attempts and the total number of retries
         * stays within maxRetries.
         */
        private int retryCount = 0;

        /**
         * @param activity   Activity（通过 WeakReference 避免内存泄漏）
         * @param type       广告类型
         * @param maxRetries 最大重试次数
         */
        public CacheCallback(Activity activity, String type, int maxRetries) {
            // Delegates with an empty slot id, which retryLoad then passes to every reload.
            this(activity, type, "", maxRetries);
        }

        public CacheCallback(Activity activity, String type, String slotId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + type;
        }

        @Override
        public void onError(int code, String msg) {
            // With maxRetries 2, the first error schedules a retry and sets retryCount to 1, and
            // the second error sets it to 2. The third error does nothing, so at most three load
            // attempts happen. A maxRetries of zero or less never retries.
            if (retryCount < maxRetries) {
                // 使用主线程 Handler 延时重试
                mainHandler.postDelayed(() -> {
                    retryLoad();
                }, getDelayMillis());
                // The counter is raised when the retry is scheduled, not when it runs. A second
                // error that arrives before the delay ends therefore still counts against the
                // limit.
                retryCount++;
            }
        }

        /**
         * 重试加载逻辑
         */
        private void retryLoad() {
            // If the Activity has been garbage-collected, this attempt is dropped and no later
            // retries follow.
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // The loader is looked up again on every retry rather than kept from the first load.
            AdLoader loader = AdManager.getInstance().getLoader(activity);
            if (loader == null) {
                return;
            }
            // Every type reloads with the stored slot id.
            // A type string not listed here matches no case and loads nothing.
            switch (type) {
                case "feed":
                    loader.loadFeed(slotId, this);
                    break;
                case "fullscreen":
                    loader.loadFullscreen(slotId, this);
                    break;
                case "splash":
                    loader.loadSplash(slotId, this);
                    break;
                case "interaction":
                    loader.loadInteraction(slotId, this);
                    break;
                case "video":
                    loader.loadVideo(slotId, this);
                    break;
                case "nativeFeed":
                    loader.loadNativeFeed(slotId, this);
                    break;
            }
        }
    }

    /**
     * 设置重试延迟
     */
    public static void setDelayMillis(long millis) {
        // Negative values are ignored and the previous delay is kept. Zero is accepted and makes
        // retries post with no delay. The value is shared by every CacheCallback and is read each
        // time a retry is scheduled.
        if (millis >= 0) {
            delayMillis = millis;
        }
    }

    /**
     * The default retry delay is 3000 ms.
     */
    private static long delayMillis = 3 * 1000;

    public static long getDelayMillis() {
        return delayMillis;
    }

    /**
     * 获取 AdLoader
     */
    private static AdLoader getAdLoader(Activity activity) {
        // All static checks and loads below go through this lookup, so each call fetches the
        // loader afresh.
        return AdManager.getInstance().getLoader(activity);
    }

    // 检查是否有可用的全屏缓存
    public static boolean isFullscreenLoaded(Activity activity, String slotId) {
        // An exception from the lookup or from the check is reported as no cache, the same as a
        // null loader.
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isFullscreenLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 检查是否有可用的信息流缓存
    public static boolean isFeedLoaded(Activity activity, String slotId) {
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isFeedLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 检查是否有可用的插屏缓存
    public static boolean isInteractionLoaded(Activity activity, String slotId) {
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isInteractionLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 检查是否有可用的开屏缓存
    public static boolean isSplashLoaded(Activity activity, String slotId) {
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isSplashLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 检查是否有可用的视频缓存
    public static boolean isVideoLoaded(Activity activity, String slotId) {
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isVideoLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 检查是否有可用的原生信息流缓存
    public static boolean isNativeFeedLoaded(Activity activity, String slotId) {
        try {
            // A null activity or an empty slot id returns false before the loader is reached, so a
            // native feed check always needs a non-empty slot id.
            if (activity == null || TextUtils.isEmpty(slotId)) {
                return false;
            }
            AdLoader loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            return loader.isNativeFeedLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    // 加载全屏缓存
    public static void loadFullscreen(Activity activity, String slotId, int maxRetries) {
        try {
            // The cache check runs with the slotId as given, possibly null, before null is turned
            // into an empty string for the load. An existing cache means no load and no callback.
            if (activity == null || isFullscreenLoaded(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                // The callback keeps the slot id so that its retries reload the same slot.
                loader.loadFullscreen(slotId, new CacheCallback(activity, "fullscreen", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // 加载信息流缓存
    public static void loadFeed(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isFeedLoaded(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadFeed(slotId, new CacheCallback(activity, "feed", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // 加载插屏缓存
    public static void loadInteraction(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isInteractionLoaded(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadInteraction(slotId, new CacheCallback(activity, "interaction", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // 加载开屏缓存
    public static void loadSplash(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isSplashLoaded(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadSplash(slotId, new CacheCallback(activity, "splash", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // 加载视频缓存
    public static void loadVideo(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isVideoLoaded(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadVideo(slotId, new CacheCallback(activity, "video", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // 加载原生信息流缓存
    public static void loadNativeFeed(Activity activity, String slotId, int maxRetries) {
        try {
            // A null or empty slot id returns before any lookup. The slot id is stored in the
            // callback so that retries load the same slot.
            if (activity == null || TextUtils.isEmpty(slotId) || isNativeFeedLoaded(activity, slotId)) {
                return;
            }
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                // Hands the slot id to CacheCallback, which keeps it for retries.
                loader.loadNativeFeed(slotId, new CacheCallback(activity, "nativeFeed", slotId, maxRetries));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    // --- 预加载方法 ---

    public static void preloadFullscreen(Activity activity) {
        // Passes a null slot id, which loadFullscreen turns into an empty string, and zero
        // retries.
        loadFullscreen(activity, null);
    }

    public static void preloadFeed(Activity activity) {
        loadFeed(activity, null);
    }

    // --- 默认重试次数为 0 ---

    public static void preloadInteraction(Activity activity) {
        loadInteraction(activity, null);
    }

    public static void preloadSplash(Activity activity) {
        loadSplash(activity, null);
    }

    public static void loadFeed(Activity activity, String slotId) {
        loadFeed(activity, slotId, 0);
    }

    public static void loadFullscreen(Activity activity, String slotId) {
        loadFullscreen(activity, slotId, 0);
    }

    public static void loadInteraction(Activity activity, String slotId) {
        loadInteraction(activity, slotId, 0);
    }

    public static void preloadVideo(Activity activity) {
        // Goes through loadVideoDefault, which supplies zero retries.
        loadVideoDefault(activity, null);
    }

    public static void loadSplash(Activity activity, String slotId) {
        loadSplash(activity, slotId, 0);
    }

    public static void loadVideoDefault(Activity activity, String slotId) {
        loadVideo(activity, slotId, 0);
    }

    public static void loadNativeFeed(Activity activity, String slotId) {
        loadNativeFeed(activity, slotId, 0);
    }

    /**
     * Unlike the single-type loads, this skips every is...Loaded check and starts all four loads
     * even when caches exist. Splash and native feed are not included, and failures are not
     * retried.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdLoader loader = getAdLoader(activity);
            if (loader != null) {
                // The chain relies on each loader load method returning an object that offers the
                // next load.
                loader
                        .loadFeed("", new CacheCallback(activity, "feed", 0))
                        .loadFullscreen("", new CacheCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new CacheCallback(activity, "interaction", 0))
                        .loadVideo("", new CacheCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            // Ignore exception
        }
    }

    /**
     * Returns the same main-thread Handler that retries post to, so work posted here shares one
     * queue with them.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
