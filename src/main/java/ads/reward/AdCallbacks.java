/*
 * Callback contracts of the ad SDK core's handlers: a splash ad loaded and shown into a container,
 * reporting its result (code, message, the failed channel), shown, clicked, skipped and timed out;
 * interaction and interstitial ads; rewarded and full-screen videos (ads.RewardAd, ads.ExpressAd);
 * the pop-up page launcher; a handler that preloads once the mediation config is in; and the
 * listener of a queued load (AdLoadQueue).
 */
package ads.reward;

import android.app.Activity;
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

    interface InteractionAd {
        void loadIntoGroup(ViewGroup group, InteractionCallback callback);

        void release();

        interface InteractionCallback {
            void onAdShow();

            void onAdClicked();

            void onDismiss();

            void onError(int code, String message);
        }
    }

    interface InterstitialAdCallbacks {
        void showAd(ViewGroup container, InterstitialAdCallback callback);

        void release();

        interface InterstitialAdCallback {
            void onAdShow();

            void onAdClicked();

            void onDismiss();

            void onFailed(int code, String message, String channel, String key);
        }
    }

    /** A rewarded video handler: ads.RewardAd, its listener hearing shown, reward, close and errors. */
    interface RewardAd extends ads.RewardAd {
    }

    /** A full-screen video handler: an express ad (ads.ExpressAd) shown as soon as it is loaded. */
    interface ExpressAd extends AdContracts.ExpressAd {
    }

    /** Opens the ad pop-up page (ActivityNavigator: PopAdActivity) with a value. */
    interface PageLauncher {
        void launchPage(Activity activity, String value, boolean flag);

        void launchSimple(Activity activity, String value);
    }

    interface AdRequestHandler extends AdContracts.AdRequestHandler {
    }

    interface AdLoadListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
