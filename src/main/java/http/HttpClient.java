/*
 * The listener types of the app's request queue (app.net.HttpClient) under the name the risk check
 * imports: its error listener hears the error as the RequestError that every app error is.
 */
package http;

import ad.sdk.core.reward.network.error.ApiError;
import com.ad.reward.sdk.network.error.RequestError;

public final class HttpClient {

    private HttpClient() {
    }

    public interface ResponseListener<T> extends app.net.HttpClient.ResponseListener<T> {
    }

    public interface ErrorListener extends app.net.HttpClient.ErrorListener {
        void onError(RequestError error);

        @Override
        default void onError(ApiError error) {
            onError((RequestError) error);
        }
    }
}
