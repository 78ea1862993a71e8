/*
 * A feed ad shown into a container (from AdManager.loadFeed): showFeed reports shown, clicked or
 * error to the listener; destroyFeed drops the ad and its view.
 */
package ads;

import android.view.ViewGroup;

public interface FeedAd {

    void showFeed(ViewGroup container, AdApi.AdListener listener, boolean visible);

    void destroyFeed();
}
