/*
 * Preloads ads into AdManager's cache for one Activity and answers whether an ad of a kind is
 * cached for a slot, with its bid. Each load reports success or error to its listener and returns this loader,
 * so loads can be chained.
 */
package ads;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;

import ad.reward.model.EcpmResult;

public class AdLoader {

    public interface AdListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    private final AdManager manager;
    private final Activity activity;

    AdLoader(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    public AdLoader loadFeed(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.FEED, slotId, listener);
        return this;
    }

    public AdLoader loadFullscreen(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.FULLSCREEN, slotId, listener);
        return this;
    }

    public AdLoader loadInteraction(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.INTERACTION, slotId, listener);
        return this;
    }

    public AdLoader loadSplash(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.SPLASH, slotId, listener);
        return this;
    }

    public AdLoader loadVideo(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.VIDEO, slotId, listener);
        return this;
    }

    public AdLoader loadNativeFeed(String slotId, AdListener listener) {
        manager.preload(activity, AdManager.NATIVE_FEED, slotId, listener);
        return this;
    }

    public boolean isFeedLoaded(String slotId) {
        return manager.isCached(AdManager.FEED, slotId);
    }

    public boolean isFullscreenLoaded(String slotId) {
        return manager.isCached(AdManager.FULLSCREEN, slotId);
    }

    public boolean isInteractionLoaded(String slotId) {
        return manager.isCached(AdManager.INTERACTION, slotId);
    }

    public boolean isSplashLoaded(String slotId) {
        return manager.isCached(AdManager.SPLASH, slotId);
    }

    public boolean isVideoLoaded(String slotId) {
        return manager.isCached(AdManager.VIDEO, slotId);
    }

    public boolean isNativeFeedLoaded(String slotId) {
        return manager.isCached(AdManager.NATIVE_FEED, slotId);
    }

    /** The bid of the preloaded ad of a type (4 reward video, 5 full-screen video) for a slot; failed when none is. */
    public EcpmResult fetch(int adType, String slotId) {
        Object ad = manager.cached(adType == 5 ? AdManager.FULLSCREEN : AdManager.VIDEO, slotId);
        return new EcpmResult(ad != null, ad instanceof TTLoadBase ? ((TTLoadBase) ad).getBestEcpm() : null);
    }
}
