/*
 * Listener of a feed ad loaded by the ad launcher (AdLauncher.loadFeedAd): the show, click and
 * error events of BaseAdListener.
 */
package adcallback;

import ads.callback.BaseAdListener;

public abstract class FeedLoadListener extends BaseAdListener {
}
