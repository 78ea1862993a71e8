/*
 * Stand-in for the analytics SDK's AppLog: no network. init keeps the context and config in memory
 * and reports the init to the config's logger, if one was set.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static Context context;
    private static InitConfig config;

    public static synchronized void init(Context context, InitConfig config) {
        AppLog.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppLog.config = config;
        if (config.logger != null) {
            config.logger.log("init appId=" + config.appId + " channel=" + config.channel, null);
        }
    }
}
