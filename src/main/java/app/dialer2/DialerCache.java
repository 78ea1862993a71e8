/*
 * The call-show catalogue of the app's backend (API host of ApiHosts.getApiUrl()): one page of a
 * label's shows with all labels (Show/Index), the label groups (Show/Labels), a paged search with
 * the recommended words (Show/Search) and the like toggle (Show/Like). Requests go through the
 * app's backend client (ApiClient: HttpURLConnection on a worker thread, answer on the main
 * thread); the "model" of each answer is kept in memory by request, and a repeated request is
 * answered from there, as a freshly parsed copy so that screens can change their beans freely.
 * A like changes counts everywhere, so it empties the cache.
 */
package app.dialer2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ApiClient;
import app.JsBridge;
import app.feed.ApiHosts;
import app.show.bean.ShowIndexData;
import app.show.bean.ShowLabelData;
import app.show.bean.ShowResultBean;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerCache {
    private static final DialerCache INSTANCE = new DialerCache();

    private final Map<String, String> models = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DialerCache getInstance() {
        return INSTANCE;
    }

    public void fetchShowIndex(int labelId, int page, Callback<ShowIndexData> callback) {
        JSONObject params = new JSONObject();
        put(params, "labelid", labelId);
        put(params, "page", page);
        load("Show/Index", params, ShowIndexData.class, callback);
    }

    public void fetchLabelGroups(Callback<ShowLabelData> callback) {
        load("Show/Labels", new JSONObject(), ShowLabelData.class, callback);
    }

    /**
     * A null key asks only for the recommended words and label groups.
     */
    public void searchShows(String key, int page, Callback<ShowResultBean> callback) {
        JSONObject params = new JSONObject();
        if (key != null) {
            put(params, "key", key);
        }
        put(params, "page", page);
        load("Show/Search", params, ShowResultBean.class, callback);
    }

    /**
     * Flips the like of show id. A show the app only has locally (tmpLocalData) is not on the
     * backend, so nothing is sent for it.
     */
    public void toggleLike(int id, boolean tmpLocalData) {
        clear();
        if (tmpLocalData) {
            return;
        }
        JSONObject params = new JSONObject();
        put(params, "id", id);
        ApiClient.getInstance().post(ApiHosts.getApiUrl(), "Show/Like", params, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                clear();
            }

            @Override
            public void onErrorResponse(String reason) {
            }
        });
    }

    private synchronized void clear() {
        models.clear();
    }

    private <T> void load(String path, JSONObject params, final Class<T> type, final Callback<T> callback) {
        final String key = path + "?" + params;
        final String cached;
        synchronized (this) {
            cached = models.get(key);
        }
        if (cached != null) {
            mainHandler.post(() -> deliver(cached, type, callback));
            return;
        }
        ApiClient.getInstance().requestAsync(ApiHosts.getApiUrl(), path, params, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response != null && response.optInt("status", -1) == 0
                        ? response.optJSONObject("model") : null;
                if (model == null) {
                    if (callback != null) {
                        callback.error();
                    }
                    return;
                }
                String text = model.toString();
                synchronized (DialerCache.this) {
                    models.put(key, text);
                }
                deliver(text, type, callback);
            }

            @Override
            public void onErrorResponse(String reason) {
                if (callback != null) {
                    callback.error();
                }
            }
        });
    }

    private static <T> void deliver(String model, Class<T> type, Callback<T> callback) {
        if (callback != null) {
            callback.onResult(QfqStringUtil.fromJson(model, type));
        }
    }

    private static void put(JSONObject params, String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
