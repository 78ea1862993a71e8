/*
 * Plays whichever of two video ads bids higher (from AdManager.createMixVideoLoader: the
 * RewardAdLoader2 of ads.Loader) and reports the ad that actually played when it closes.
 */
package ads;

public interface MixVideoAdLoader {

    void show(Listener listener, boolean visible);

    interface Listener extends Loader.Callback {
    }
}
