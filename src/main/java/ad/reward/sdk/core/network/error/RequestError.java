/*
 * A failed backend request: the message says what went wrong, and networkResponse carries the
 * server's answer (status code and raw body) when there was one, or null when none arrived. It is
 * the RequestError that the risk check hears of.
 */
package ad.reward.sdk.core.network.error;

public class RequestError extends com.ad.reward.sdk.network.error.RequestError {

    /**
     * The server's answer to a failed request.
     */
    public static class NetworkResponse {
        public final int statusCode;
        public final byte[] data;

        public NetworkResponse(int statusCode, byte[] data) {
            this.statusCode = statusCode;
            this.data = data;
        }
    }

    public final NetworkResponse networkResponse;

    public RequestError(String message) {
        this(message, null, null);
    }

    public RequestError(String message, NetworkResponse networkResponse) {
        this(message, networkResponse, null);
    }

    public RequestError(String message, Throwable cause) {
        this(message, null, cause);
    }

    private RequestError(String message, NetworkResponse networkResponse, Throwable cause) {
        super(message, cause);
        this.networkResponse = networkResponse;
    }
}
