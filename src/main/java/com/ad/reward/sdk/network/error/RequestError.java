/*
 * A failed request, as the risk check hears of it; the app's request errors are of this type.
 */
package com.ad.reward.sdk.network.error;

public class RequestError extends Exception {

    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
