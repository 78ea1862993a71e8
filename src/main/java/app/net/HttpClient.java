/*
 * Listener types of the app's request queue (RequestDispatcher): a request reports its parsed
 * result to a ResponseListener, or its failure to an ErrorListener, always on the main thread.
 */
package app.net;

import ad.sdk.core.reward.network.error.ApiError;

public final class HttpClient {

    private HttpClient() {
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(ApiError error);
    }
}
