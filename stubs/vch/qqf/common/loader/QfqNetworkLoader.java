/*
 * Stand-in for the host library's network loader contract; the project's implementation is
 * ad.loader.vendor.NetworkLoader. Results come back through QfqNetworkCallback.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    void getQfqDataWithPath(String publisherId, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String publisherId, String path, JSONObject params, QfqNetworkCallback callback);
}
