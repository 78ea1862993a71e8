/*
 * The app's analytics events, handed on to the SensorsData SDK. showSplash starts the SDK once and
 * then runs the caller's next step; the SDK is started without a server URL, so events stay in its
 * local store and nothing is sent. track/trackEvent record an event, trackStrictly can also flush.
 */
package app;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class EventTracker {

    private static boolean started;

    private EventTracker() {
    }

    /**
     * Starts the analytics SDK (log output when debug is on), then runs onReady. The app key stays
     * with the account settings: the SDK has no app id of its own.
     */
    public static void showSplash(Context context, boolean debug, String appKey, Runnable onReady) {
        if (!started && context != null) {
            started = true;
            try {
                SAConfigOptions options = new SAConfigOptions("");
                options.enableLog(debug);
                SensorsDataAPI.startWithConfigOptions(context.getApplicationContext(), options);
            } catch (Throwable ignored) {
                // the app carries on without analytics
            }
        }
        if (onReady != null) {
            onReady.run();
        }
    }

    /** Called once the ad config has arrived: hands queued events on. */
    public static void init() {
        SensorsDataAPI.sharedInstance().flush();
    }

    public static void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        track(eventName, properties);
    }

    /** Records the event; with flushNow the SDK hands it on at once. */
    public static void trackStrictly(String eventName, JSONObject properties, boolean flushNow) {
        track(eventName, properties);
        if (flushNow) {
            SensorsDataAPI.sharedInstance().flush();
        }
    }
}
