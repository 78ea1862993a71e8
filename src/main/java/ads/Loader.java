/*
 * The two-code video loader (RewardAdLoader2, from AdManager.createMixVideoLoader): load plays the
 * reward video of the first code or the full-screen video of the second, the higher bid when both
 * load, and tells the callback which ad played when it closes. Shown as a MixVideoAdLoader, it
 * loads with the show's visibility.
 */
package ads;

import ad.reward.model.CacheAdInfo;

public interface Loader extends MixVideoAdLoader {

    void load(Callback callback, boolean cacheFirst);

    void loadDefault(Callback callback);

    @Override
    default void show(Listener listener, boolean visible) {
        load(listener, visible);
    }

    interface Callback {
        void onAdShow(String adCode);

        void onError(int code, String message);

        void onAdClose(CacheAdInfo info);

        void onSkippedVideo();

        void onClick();
    }
}
