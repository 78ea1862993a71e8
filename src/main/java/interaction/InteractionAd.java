/*
 * A page that loads ad content (the content fragments): loadAd starts it and onLoadFail reports a
 * failure. loadConfig hands the ad config (fetched through AdManager when not yet there) to the
 * callback as a map, or null when it cannot be had.
 */
package interaction;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

import ads.AdManager;

public interface InteractionAd {

    void loadAd();

    void onLoadFail(int code, String message);

    static void loadConfig(final ConfigCallback callback) {
        final AdManager manager = AdManager.getInstance();
        if (!TextUtils.isEmpty(manager.getConfigJson())) {
            callback.onConfig(asMap(manager.getConfigJson()));
            return;
        }
        manager.check(null, "", event -> callback.onConfig(asMap(manager.getConfigJson())));
    }

    private static Map<?, ?> asMap(String json) {
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Map.class);
    }

    interface ConfigCallback {
        void onConfig(Object data);
    }
}
