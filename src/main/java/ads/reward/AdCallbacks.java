/*
 * Callback contracts of the ad SDK core: a splash ad loaded and shown into a container, reporting
 * its result (code, message, the failed channel), shown, clicked, skipped and timed out; and the
 * listener of a queued load (AdLoadQueue).
 */
package ads.reward;

import android.view.ViewGroup;

public interface AdCallbacks {

    interface SplashAdCallback {
        void loadSplashAd(ViewGroup container, SplashAdResultCallback callback, boolean loadOnly);

        void showSplash(ViewGroup container, SplashAdResultCallback callback);

        void destroy();

        interface SplashAdResultCallback {
            void onResult(int code, String message, String extra);

            void onAdShown(String platform, String ecpm);

            void onAdClicked();

            void onAdSkip();

            void onTimeout();
        }
    }

    interface AdLoadListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
