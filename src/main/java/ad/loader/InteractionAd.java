/*
 * The caller's callback of an ad loader: told when no ad can be had.
 */
package ad.loader;

import admanager.RewardItem2;

public interface InteractionAd {
    void onError(RewardItem2 error);
}
