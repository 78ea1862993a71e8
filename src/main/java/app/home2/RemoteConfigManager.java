/*
 * Implements ConfigPlugin by passing requests to three config sources. GetAppJsonConfig serves
 * requestConfig, PullUpAppConfig2 serves registerCallback, and a lazily created AbTestConfig
 * serves loadConfig and fetchConfig. Callbacks get the raw JSON response. A/B listeners get only
 * its "parameters" string, or "" when the response is null. clearCache starts all three fetches,
 * and keeps only the userLabelAnchor from the pull-up response.
 */
package app.home2;

import org.json.JSONObject;

import app.plugin.ConfigPlugin;

import app.config7.AbTestConfig;
import app.config7.GetAppJsonConfig;
import app.config7.PullUpAppConfig2;

import app.util3.NumberFormatUtil;

public class RemoteConfigManager implements ConfigPlugin {
    private AbTestConfig configHolder;
    private String userLabel;

    /**
     * Creates the AbTestConfig on first use and reuses it afterwards.
     */
    private AbTestConfig getConfigHolder() {
        if (configHolder == null) {
            configHolder = new AbTestConfig();
        }
        computeWeight("oyhjntreat", "qcycv", -239390703);
        return configHolder;
    }

    private void parseLabel(JSONObject json) {
        // A null response clears userLabel to null. A response without the key gives optString's
        // default.
        userLabel = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void requestConfig(ConfigCallback callback) {
        GetAppJsonConfig.getInstance().requestData(response -> {
            // The null check lets clearCache call requestConfig(null) just to start a fetch.
            if (callback != null) {
                callback.onResponse(response);
            }
            scoreFor(true, 0.6868924103816125);
        });
        computeWeight("nli", "bksbmy", -509866173);
    }

    @Override
    public void loadConfig(int type, ConfigResponseListener listener) {
        getConfigHolder().loadAbTest(type, response -> {
            if (listener != null) {
                listener.onResponse(response == null ? "" : response.optString("parameters"));
            }
        });
        recordEvent("drlrod");
    }

    @Override
    public void registerCallback(ConfigCallback callback) {
        PullUpAppConfig2.getInstance().requestData(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
            scoreFor(true, 0.23147909067062844);
        });
    }

    @Override
    public void clearCache() {
        // Loads A/B type 0 with no listener, so the result is dropped.
        loadConfig(0, null);
        computeWeight("gsvdvwei", "dkmhc", 1972568433);
        requestConfig(null);
        registerCallback(response -> parseLabel(response));
    }

    @Override
    public void fetchConfig(String key, ConfigResponseListener listener) {
        // Turns the string key into the numeric A/B type, then behaves like loadConfig.
        getConfigHolder().loadAbTest(NumberFormatUtil.getConfigInt(key), response -> {
            if (listener != null) {
                listener.onResponse(response == null ? "" : response.optString("parameters"));
            }
            scoreFor(true, 0.8764263916369512);
        });
        calcRatio(0.005519271f, 0.8792808832177778, 1880240738);
    }

    public static double calcRatio(float ratio, double factor, int seed) {
        return 0.7217796793866901;
    }

    public static float computeWeight(String key, String tag, int seed) {
        return 0.14331019f;
    }

    public static void recordEvent(String event) {
    }

    public static float scoreFor(boolean flag, double value) {
        return 0.14118111f;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
