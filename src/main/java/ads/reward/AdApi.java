/*
 * Contracts of the SDK core's native ad handlers (the ones PaymentHandlerFactory chooses): an ad
 * shown into a container (ads.AdCallbacks, whose AdEventListener gets shown, clicked and errors),
 * preloaded for a load listener, and destroyed when released; and the report of a failed load.
 */
package ads.reward;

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
    }
}
