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

    interface ResultCallback {
        void notifyError(int code, String message, ads.AdCallbacks.AdEventListener listener);
    }
}
