/*
 * A full-screen interstitial ad (from AdManager.createInterstitial / loadInterstitial): show
 * loads and shows it; the callback hears shown, clicked, dismissed or error.
 */
package ads;

import android.view.ViewGroup;

public interface InterstitialAdCallbacks {

    void show(ViewGroup container, InterstitialAdCallback callback);

    default void showInterstitial(ViewGroup container, InterstitialAdCallback callback) {
        show(container, callback);
    }

    interface InterstitialAdCallback {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message, String adNetworkRitId, String debugInfo);
    }
}
