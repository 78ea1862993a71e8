/*
 * The error that the app's HTTP client hands to its error listeners. It is a RequestError, so
 * code that handles RequestError (AdSdkManager's config error path) takes it as it is.
 */
package ad.sdk.core.reward.network.error;

import ad.reward.sdk.core.network.error.RequestError;

public class ApiError extends RequestError {

    public ApiError(String message) {
        super(message);
    }

    public ApiError(String message, NetworkResponse networkResponse) {
        super(message, networkResponse);
    }

    public ApiError(String message, Throwable cause) {
        super(message, cause);
    }
}
