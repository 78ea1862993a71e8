/*
 * Reports a loader's request (the kinds it raced) and each result to the app's analytics events.
 */
package adsupport;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.EventTracker;
import app.model4.AdRequestInfo;

/**
 * Each method fills a JSONObject and hands it to EventTracker.track under a fixed event name,
 * "adRequest" or "adResult"; a JSONException while filling is swallowed, so the event still goes
 * out with the keys put before it.
 */
public final class AdReport {

    private AdReport() {
    }

    public static void reportRequest(String action, String kinds, Activity activity, List<AdRequestInfo> config) {
        JSONObject params = new JSONObject();
        try {
            params.put("action", action);
            params.put("kinds", kinds);
            // Only the number of config entries is sent, not the entries themselves; a null list
            // counts as 0.
            params.put("entries", config == null ? 0 : config.size());
        } catch (JSONException ignored) {
        }
        EventTracker.track("adRequest", params);
    }

    public static void reportResult(String action, int result, String winSdk, String acWinSdk, String adId,
                                    String token, String posId, String reqId, int linkErrCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("action", action);
            params.put("result", result);
            // With org.json, putting a null value removes the key, so a null id or token leaves
            // that key out of the event.
            params.put("winSdk", winSdk);
            params.put("acWinSdk", acWinSdk);
            params.put("adId", adId);
            params.put("token", token);
            params.put("posId", posId);
            params.put("reqId", reqId);
            params.put("linkErrCode", linkErrCode);
        } catch (JSONException ignored) {
        }
        EventTracker.track("adResult", params);
    }
}
