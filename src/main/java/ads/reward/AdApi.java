/*
 * Contracts of the SDK core's native ad handlers (the ones PaymentHandlerFactory chooses): an ad
 * shown into a container (ads.AdCallbacks, whose AdEventListener gets shown, clicked and errors),
 * preloaded for a load listener, and destroyed when released; the report of a failed load; and the
 * loader of one Activity (ActivityAdLoader) that preloads each kind by code and says whether a
 * kind is cached for a code.
 */
package ads.reward;

import ad.reward.model.EcpmResult;

public interface AdApi {

    interface AdCallbacks extends ads.AdCallbacks {
        void attachBidder(ads.reward.AdCallbacks.AdLoadListener listener);

        void destroy();

        @Override
        default void release() {
            destroy();
        }
    }

    /** A full-screen video handler: an express ad (ads.ExpressAd) that preloads once the mediation config is in. */
    interface ExpressAd extends AdContracts.ExpressAd, AdContracts.AdRequestHandler {
    }

    /** A handler whose failed loads and shows reach its listener through AdLoadQueue.AdLoader.notifyError. */
    interface ResultCallback {
        /** Preloads the ad for a load listener: attachBidder of a native handler, showAfterConfig of the others. */
        default void setListener(ads.reward.AdCallbacks.AdLoadListener listener) {
            if (this instanceof AdCallbacks) {
                ((AdCallbacks) this).attachBidder(listener);
            } else if (this instanceof AdContracts.AdRequestHandler) {
                ((AdContracts.AdRequestHandler) this).showAfterConfig(listener);
            }
        }
    }

    interface AdLoader {
        boolean isSplashReady(String adCode);

        boolean isInterstitialReady(String adCode);

        boolean isBannerReady(String adCode);

        boolean isDrawReady(String adCode);

        boolean isFeedReady(String adCode);

        boolean isRewardReady(String adCode);

        boolean isNativeReady(String adCode);

        /** The bid of the ad cached for a kind and code. */
        EcpmResult buildAdView(int adType, String adCode);

        AdLoader loadBannerAd(String unitId, AdListener listener);

        AdLoader loadInteractionAd(String unitId, AdListener listener);

        AdLoader loadRewardAd(String unitId, AdListener listener);

        AdLoader failAd(String unitId, AdListener listener);

        AdLoader loadSplashAd(String unitId, AdListener listener);

        AdLoader loadFullScreenAd(String unitId, AdListener listener);

        AdLoader loadExpressBannerAd(String unitId, AdListener listener);

        interface AdListener extends ads.reward.AdCallbacks.AdLoadListener {
        }
    }
}
