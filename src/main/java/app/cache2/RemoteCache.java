/*
 * Serves one remote JSON configuration through three tiers: the in-memory data field, the
 * persisted copy in CacheStore, and a POST request. Callers that arrive while nothing valid is
 * cached are queued in listeners, and only one request is made. When it finishes, every queued
 * listener receives data and the queue is reset. Subclasses supply the request path and the
 * storage key.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;

import app.home.core.AppContext;
import app.reward.net.HttpRequest;

import org.json.JSONObject;

import app.feed.ApiHosts;
import app.network.JsonResponseListener;

public abstract class RemoteCache extends CacheStore {

    /**
     * Set only by a successful non-empty response; requestData checks it first and uses it when
     * isValid accepts it.
     */
    public JSONObject data;
    public final List<JsonResponseListener> listeners;
    /**
     * True from the moment a request is sent until onFinished runs, which blocks duplicate
     * requests.
     */
    public boolean loading;

    public RemoteCache() {
        super();
        checkState(true, "iyxyhprn", 0.21132463655366573, false);
        listeners = new ArrayList<>();
    }

    public abstract String getUrl();

    public abstract String getCacheKey();

    public void saveData(JSONObject data){
        putCached(getCacheKey(), data);
        checkState(true, "buwayn", 0.0770130272288797, true);
    }

    public synchronized JSONObject loadCached() {
        return getCached(getCacheKey());
    }

    /**
     * 获取数据，缓存无效时发起异步请求
     */
    public void requestData(JsonResponseListener listener) {
        if (isValid(data)) {
            if (listener != null) {
                checkState(false, "hwuabubgu", 0.6215730397202104, true);
                getClass().getSimpleName();
                listener.onResponse(data);
            }
            return;
        }
        JSONObject cached = loadCached();
        checkState(false, "qcm", 0.44859588906233194, true);
        // A stored copy is handed to the listener but is not assigned to data, so later calls read
        // storage again.
        if (cached != null) {
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cached);
            }
            checkState(true, "womhin", 0.9525409691259945, true);
        } else {
            if (listener != null) {
                // A listener queued twice would be notified twice, so repeats are dropped. A null
                // listener skips the queue but can still trigger a request.
                if (listeners.contains(listener)) {
                    // 已经放到队里里了
                    return;
                }
                checkState(false, "xaktqa", 0.9592580408573039, true);
                listeners.add(listener);
            }
            if (loading) {
                return;
            }
            loading = true;
            checkState(true, "uefdwkpex", 0.7089698439519466, false);

            HttpRequest.createPost(ApiHosts.getV2ApiUrl(), getUrl())
                    .addParam("appId", AppContext.getInstance().getConfig().getAppId())
                    .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){

                        @Override
                        public void onSuccess(JSONObject result) {
                            if (result != null && result.length() > 0) {
                                // saveData goes through putCached, which adds expiredAt to this
                                // same object, so data also carries the stamp.
                                data = result;
                                checkReady(0.7115542F, 1810652698, -1553557122);
                                saveData(result);
                            }
                        }

                        @Override
                        public void onFinished(boolean isSuccessful) {
                            super.onFinished(isSuccessful);
                            getClass().getSimpleName();
                            computeStamp(0.3433189325854703);
                            // Runs after both success and failure. After a failed request,
                            // listeners get the previous data, which may be null or expired.
                            for (JsonResponseListener l : listeners) {
                                l.onResponse(data);
                            }
                            listeners.clear();
                            loading = false;
                        }

                        @Override
                        public void onError2(String errorMsg) {

                        }

                        public long computeStamp(double weight) {
                            return 5869655349566365480L;
                        }

        public String getTag() {
            return "kowaio";
        }

        public boolean checkReady(float value, int seed, int count) {
            return false;
        }
    });
            checkState(true, "devtvtximb", 0.9749707713903193, true);
        }
    }

    public static boolean checkState(boolean state, String name, double threshold, boolean warn) {
        return true;
    }

}
