/*
 * The request queue behind the host SDK's network loader (NetworkLoader): GET (requestAsync) and
 * POST requests of a path under a base address, answered with the JSON reply or an error text.
 * Requests go through the app's backend client ApiClient (worker thread, answer on the main
 * thread, user's token attached).
 */
package app;

import org.json.JSONObject;

public class RingSettingListener {

    public void requestAsync(String baseUrl, String path, JSONObject params, RequestQueueFactory.ResponseCallback callback) {
        ApiClient.getQueue().requestAsync(baseUrl, path, params, callback);
    }

    public void post(String baseUrl, String path, JSONObject params, RequestQueueFactory.ResponseCallback callback) {
        ApiClient.getQueue().post(baseUrl, path, params, callback);
    }
}
