// Stand-in for the GroMore mediation SDK's GMMediationAdSdk: there is no remote config to fetch, so
// the config counts as loaded; a registered callback is told so on the main thread.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null || CALLBACKS.contains(callback)) {
            return;
        }
        CALLBACKS.add(callback);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the caller unregistered it before the post ran.
                if (CALLBACKS.contains(callback)) {
                    callback.configLoad();
                }
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
