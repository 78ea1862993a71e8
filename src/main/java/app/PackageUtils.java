/*
 * Host-SDK data for the report and data loaders: report events go to EventTracker under their
 * category, and the SDK config is the ad config AdManager fetched ("" before that).
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;

public class PackageUtils {

    public static void recordEvent(String pubSpaceId, String category, String action, String label, String value) {
        JSONObject params = new JSONObject();
        try {
            params.put("pubSpaceId", pubSpaceId);
            params.put("action", action);
            params.put("label", label);
            params.put("value", value);
        } catch (JSONException ignored) {
        }
        EventTracker.track(category, params);
    }

    public static String loadConfig() {
        return AdManager.getInstance().getConfigJson();
    }
}
