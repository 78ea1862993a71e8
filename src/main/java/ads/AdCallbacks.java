/*
 * A feed ad shown into a container (from AdManager.createFeedAd): show reports shown, clicked or
 * error to the listener; release drops the ad and its view.
 */
package ads;

import android.view.ViewGroup;

public interface AdCallbacks {

    void show(ViewGroup container, AdEventListener listener, boolean visible);

    default void show(ViewGroup container, AdEventListener listener) {
        show(container, listener, true);
    }

    void release();

    interface AdEventListener extends AdApi.AdListener {
    }
}
