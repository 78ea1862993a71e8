/*
 * Plays whichever of two video ads is ready (from AdManager.createMixVideoLoader) and reports the
 * ad that actually played when it closes.
 */
package ads;

import ad.reward.model.CacheAdInfo;

public interface MixVideoAdLoader {

    void show(Listener listener, boolean visible);

    interface Listener {
        void onAdShow(String adCode);

        void onError(int code, String message);

        void onAdClose(CacheAdInfo info);

        void onSkippedVideo();

        void onClick();
    }
}
