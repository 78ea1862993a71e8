/*
 * Starts the mediation (GroMore) SDK for AdSdkManager once per process with the app id, app name
 * and debug flag from the ad config. The mediation SDK in this build needs no start call of its
 * own (its config counts as loaded at once), so this keeps the settings the SDK was started with.
 */
package adsdk;

import android.content.Context;

public final class GmAdInitializer {

    private static boolean initialized;
    private static Context appContext;
    private static String appName;
    private static String appId;
    private static boolean debug;

    private GmAdInitializer() {
    }

    public static synchronized void init(Context context, String name, String id, boolean debugMode) {
        if (initialized || context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        appName = name;
        appId = id;
        debug = debugMode;
        initialized = true;
    }
}
