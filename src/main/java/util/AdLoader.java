/*
 * The SDK core's cache of preloaded Pangle videos, by slot id: loadAd loads a reward video (type 4)
 * or a full-screen video (type 5) of a slot through the Pangle SDK that AdSdkManager started and
 * hands it to the listener, or keeps it for the slot when no listener waits (a preload after a
 * close); pollRewardAd / pollFullScreenAd take a kept video out.
 */
package util;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdRequest;
import adsdk.AdSdkManager;

/**
 * The one instance keeps at most one loaded video for each slot id in each map; a later load of
 * the same slot replaces the earlier video.
 */
public class AdLoader {

    public static final int TYPE_REWARD = 4;
    public static final int TYPE_FULLSCREEN = 5;

    private static final AdLoader INSTANCE = new AdLoader();

    /**
     * Both maps are read and written only under this object's monitor: the poll methods are
     * synchronized, and the load callbacks lock AdLoader.this.
     */
    private final Map<String, TTRewardVideoAd> rewardAds = new HashMap<>();
    private final Map<String, TTFullScreenVideoAd> fullScreenAds = new HashMap<>();

    /** Hears a load's failure; the reward and full-screen listeners add the loaded video. */
    public interface LoadListener {
        void onError(int code, String message);
    }

    public interface FullScreenLoadListener extends LoadListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Removing the video hands it out only once; a slot with nothing kept gives null.
     */
    public synchronized TTRewardVideoAd pollRewardAd(ad.reward.model.AdSlot slot) {
        return rewardAds.remove(slot.getAdId());
    }

    public synchronized TTFullScreenVideoAd pollFullScreenAd(ad.reward.model.AdSlot slot) {
        return fullScreenAds.remove(slot.getAdId());
    }

    /**
     * Returns as soon as the load has been started; the outcome arrives later through the Pangle
     * callbacks.
     */
    public void loadAd(AdRequest request, final ad.reward.model.AdSlot slot, int type, final LoadListener listener) {
        TTAdManager manager = AdSdkManager.getInstance().getAdManager();
        if (manager == null) {
            if (listener != null) {
                // The code encodes the requested type: a reward load (4) reports 4200 and a
                // full-screen load (5) reports 5200.
                listener.onError(type * 1000 + 200, "pangle not started");
            }
            return;
        }
        final String adId = slot.getAdId();
        // The request's orientation 0 becomes 1 for Pangle; every other value becomes 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2)
                .setUserID(request.getUserId())
                .build();
        TTAdNative adNative = manager.createAdNative(AdSdkManager.getInstance().getContext());
        // Only type 5 takes the full-screen path; every other type, 4 included, loads a reward
        // video.
        if (type == TYPE_FULLSCREEN) {
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // A null listener, or one that cannot take a full-screen video, leads to the
                    // video being kept for pollFullScreenAd.
                    if (listener instanceof FullScreenLoadListener) {
                        ((FullScreenLoadListener) listener).onFullScreenVideoAdLoad(ad);
                    } else {
                        synchronized (AdLoader.this) {
                            fullScreenAds.put(adId, ad);
                        }
                    }
                }

                // The cached callbacks are ignored, since the video has already been delivered or
                // kept on load.
                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
            return;
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Only a callback.RewardCallback gets the video directly; any other listener, null
                // included, leads to the video being kept for pollRewardAd.
                if (listener instanceof callback.RewardCallback) {
                    ((callback.RewardCallback) listener).onRewardVideoAdLoad(ad);
                } else {
                    synchronized (AdLoader.this) {
                        rewardAds.put(adId, ad);
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }
}
