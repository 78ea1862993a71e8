/*
 * An interaction (interstitial) ad (from AdManager.loadInteraction and kin): show loads and shows
 * it; the listener hears shown, clicked, dismissed or error. Listener, InteractionAdListener and
 * AdEventListener are the names some callers use for the same listener.
 */
package ads;

import android.view.ViewGroup;

public interface InteractionAd {

    void show(ViewGroup container, InteractionListener listener);

    interface InteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }

    interface Listener extends InteractionListener {
    }

    interface InteractionAdListener extends InteractionListener {
    }

    interface AdEventListener extends InteractionListener {
    }
}
