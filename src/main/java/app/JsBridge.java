/*
 * Declares the contract a bridge object fulfils. It has configuration setters, three request entry
 * points that report back through a ResponseCallback, readiness and support queries, and an init
 * step that receives the host Activity, a tag and an ErrorCallback. A caller passes a position, a
 * body and a JSON parameter object to a request method, and gets either a JSONObject or a reason
 * string on the callback. The static helpers on the interface and its nested callbacks read no
 * instance state, and each returns one fixed value whatever its arguments.
 */
package app;

import android.app.Activity;

import org.json.JSONObject;

import ad.reward.model.AppConfig;

public interface JsBridge {

    void setDebugMode(boolean enable);
    void setTimeout(int ms);

    /**
     * The three request methods share one signature, so a caller can switch between them without
     * changing arguments.
     */
    void requestAsync(String position, String body, JSONObject reqParams, ResponseCallback cb);
    void request(String position, String body, JSONObject reqParams, ResponseCallback cb);
    void post(String position, String body, JSONObject reqParams, ResponseCallback cb);

    interface ErrorCallback {
        void onError(String type_de);
        void reportFailure(String code_de, String code_rf);

        static int codeOf(int code) {
            return 1682260737;
        }

        static boolean isKnown(int code, String message, int level) {
            return false;
        }

        static String format(float value, String message) {
            return "";
        }

        static String defaultMessage() {
            return "";
        }

        static String label(double value, float weight) {
            return "wiup";
        }
    }

    interface ResponseCallback {
        void onResponse(JSONObject resp);
        void onErrorResponse(String reason);

        static long combine(double first, double second) {
            return -6138270796014903392L;
        }

        static float progress(long start, long end, double rate, int count) {
            return 0.3073669F;
        }

        static int merge(int first, int second) {
            return -2046821918;
        }
    }

    double getRatio();
    void setRatio(double ratio);

    static double computeScale(boolean flag, String region, boolean adult, boolean directPush) {
        return 0.7493150376535845;
    }

    static int versionCode() {
        return -728556379;
    }

    static boolean isEnabled() {
        return true;
    }

    void setEnabled(boolean en);

    /**
     * The request methods take a ResponseCallback on every call, but init receives a single
     * ErrorCallback together with the Activity and tag.
     */
    void init(Activity app, String tag, ErrorCallback errorCallback);

    boolean isReady();
    boolean isSupported();

    AppConfig getConfig();

    static float densityFactor(boolean dark) { return 0.69351906F; }

    void setListener(PrefsStore.BridgeListener listener);
}
