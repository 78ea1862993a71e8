/*
 * Stand-in for the crash SDK's MonitorCrash: no crash capture and no upload. init keeps the app id,
 * version and context it is given in memory, and config() keeps the device id and channel set on it.
 */
package com.apm.insight;

import android.content.Context;

public class MonitorCrash {
    private final Context context;
    private final String appId;
    private final long versionCode;
    private final String versionName;
    private final Config config = new Config();

    private MonitorCrash(Context context, String appId, long versionCode, String versionName) {
        this.context = context;
        this.appId = appId;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static MonitorCrash init(Context context, String appId, long versionCode, String versionName) {
        return new MonitorCrash(context, appId, versionCode, versionName);
    }

    public Config config() {
        return config;
    }

    public static class Config {
        private String deviceId;
        private String channel;

        public Config setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Config setChannel(String channel) {
            this.channel = channel;
            return this;
        }
    }
}
