/*
 * Contracts of the SDK core's template (express) and self-rendered native ad handlers: shown into a
 * container, reporting shown, clicked, dismissed and errors; a native ad that waits for the
 * mediation config before it loads; and a handler that preloads for a load listener.
 */
package ads.reward;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public interface AdContracts {

    interface ExpressNativeAdListener {
        void showAd(ViewGroup container, ExpressNativeAdCallback callback);

        void destroy();

        interface ExpressNativeAdCallback {
            void onAdShow();

            void onAdClicked();

            void onDismiss();

            void onError(int code, String message);
        }
    }

    interface NativeAdListener {
        void showWhenReady(NativeAdLoadCallback callback);

        void loadAfterConfig(NativeAdShowCallback callback);

        interface NativeAdLoadCallback {
            void onReady();
        }

        interface NativeAdShowCallback {
            void onAdShow(GMNativeAd ad);

            void onAdClicked();

            void onError(int code, String message);
        }
    }

    /** A full-screen ad (ads.ExpressAd) that can also be shown as soon as it is loaded. */
    interface ExpressAd extends ads.ExpressAd {
        void show(ExpressAdListener listener);
    }

    interface AdRequestHandler {
        void showAfterConfig(AdCallbacks.AdLoadListener listener);
    }
}
