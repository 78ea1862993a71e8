/*
 * One JSON request for the request queue (RequestDispatcher): a method (0 GET, 1 POST, 2 PUT,
 * 3 DELETE), the full URL and an optional body already in its final text form. The four-argument
 * form is a GET without a body, or a POST when a body is given. The reply must be a JSON object:
 * it goes to the response listener; a transport failure or a reply that is not JSON goes to the
 * error listener. Either listener may be null.
 */
package app.request;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.core.reward.network.error.ApiError;
import app.net.HttpClient;

public class AppInfoUtil {

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final int method;
    private final String url;
    private final String body;
    private final HttpClient.ResponseListener<JSONObject> listener;
    private final HttpClient.ErrorListener errorListener;

    public AppInfoUtil(String url, String body, HttpClient.ResponseListener<JSONObject> listener,
                       HttpClient.ErrorListener errorListener) {
        this(body == null ? 0 : 1, url, body, listener, errorListener);
    }

    public AppInfoUtil(int method, String url, String body,
                       HttpClient.ResponseListener<JSONObject> listener,
                       HttpClient.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public String getMethodName() {
        return method >= 0 && method < METHODS.length ? METHODS[method] : "GET";
    }

    public void deliverResponse(String text) {
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            deliverError("reply is not a JSON object: " + e.getMessage());
            return;
        }
        if (listener != null) {
            listener.onResponse(json);
        }
    }

    public void deliverError(String message) {
        if (errorListener != null) {
            errorListener.onError(new ApiError(message));
        }
    }
}
